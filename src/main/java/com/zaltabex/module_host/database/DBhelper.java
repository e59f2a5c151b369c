/*
 * Opens databases in two ways: getLocalDatabase sets up AssetsDatabaseManager with the activity
 * and then asks it for a database by name, while getDB builds an xUtils DbUtils from a name and
 * version. queryAll reads every Song row through such a DbUtils.
 */
package com.zaltabex.module_host.database;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zaltabex.module_host.bean.Song;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class DBhelper {
    public static SQLiteDatabase getLocalDatabase(Activity ctx, String dbName) {
        AssetsDatabaseManager.initManager(ctx);
        return AssetsDatabaseManager.getManager().getDatabase(dbName);
    }
    
    public static DbUtils getDB(Context ctx, String dbName, int version, String tableName) {
        DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(ctx);
        daoConfig.setDbName(dbName);
        daoConfig.setDbVersion(version);
        return DbUtils.create(daoConfig);
    }
    
    public static List<Song> queryAll(DbUtils db, String tableName) {
        if (db == null) {
            return null;
        }
        List<Song> list = null;
        try {
            // findAll picks its table from the Song class; on a DbException the trace is printed
            // and null is returned, the same as for a null db.
            list = db.findAll(Song.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
