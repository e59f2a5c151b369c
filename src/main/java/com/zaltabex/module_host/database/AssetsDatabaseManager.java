/*
 * A singleton reached through initManager and then getManager; getManager returns null until
 * initManager has run. getDatabase returns the cached open handle for a name. Otherwise it opens
 * the file on disk read-write, copying it from assets first if needed, and caches the handle. It
 * returns null when the copy fails.
 */
package com.zaltabex.module_host.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens databases shipped in assets/: on first use assets/NAME is copied to the app's database
 * folder, then it is opened and kept open per name. getDatabase is synchronized, so a reader
 * waits for an open that another thread has started.
 */
public class AssetsDatabaseManager {
    private static AssetsDatabaseManager manager;
    private final Context context;
    private final Map<String, SQLiteDatabase> databases = new HashMap<>();

    private AssetsDatabaseManager(Context context) {
        // Keeps the application context, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initManager(Context context) {
        // Rebuilds the manager only when none exists or it was built from another application
        // context. A repeat call from the same app keeps the cache of open databases.
        if (manager == null || manager.context != context.getApplicationContext()) {
            manager = new AssetsDatabaseManager(context);
        }
    }

    public static AssetsDatabaseManager getManager() {
        return manager;
    }

    public synchronized SQLiteDatabase getDatabase(String dbName) {
        SQLiteDatabase db = databases.get(dbName);
        // A closed handle left in the map is not returned. The database is reopened and the map
        // entry replaced.
        if (db != null && db.isOpen()) {
            return db;
        }
        File file = context.getDatabasePath(dbName);
        // An existing file is opened as it is, so a changed asset is never copied over a database
        // already on disk.
        if (!file.exists() && !copyAsset(dbName, file)) {
            return null;
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        databases.put(dbName, db);
        return db;
    }

    private boolean copyAsset(String dbName, File file) {
        // Creates the databases folder, which may not exist before the app's first database.
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(dbName); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Deleting the partial copy leaves no file under the real name, so the next
            // getDatabase call tries the copy again.
            tmp.delete();
            return false;
        }
        // The real name appears only after a complete copy. If the rename fails, false makes
        // getDatabase return null.
        return tmp.renameTo(file);
    }
}
