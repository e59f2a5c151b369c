// Stand-in for xUtils 2's DbUtils (com.lidroid.xutils), which no registry of ours serves: opens the
// named SQLite database and reads all rows of an entity's table (named after the class, dots as
// underscores) into new instances, column by field name.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {
    private final SQLiteDatabase database;

    private DbUtils(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        // Where a stored nonzero version differs, xUtils drops all tables unless an upgrade
        // listener is set; this stub only stores the new version.
        if (database.getVersion() != config.dbVersion) {
            database.setVersion(config.dbVersion);
        }
    }

    public static DbUtils create(DaoConfig config) {
        return new DbUtils(config);
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        List<T> list = new ArrayList<>();
        // A missing table throws DbException here; xUtils returns null.
        try (Cursor cursor = database.rawQuery("SELECT * FROM \"" + entityType.getName().replace('.', '_') + "\"", null)) {
            while (cursor.moveToNext()) {
                T entity = entityType.getDeclaredConstructor().newInstance();
                for (Field field : entityType.getDeclaredFields()) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column < 0 || cursor.isNull(column)) {
                        continue;
                    }
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    // Other field types, which xUtils converts, keep defaults here.
                    if (type == int.class || type == Integer.class) {
                        field.set(entity, cursor.getInt(column));
                    } else if (type == long.class || type == Long.class) {
                        field.set(entity, cursor.getLong(column));
                    } else if (type == String.class) {
                        field.set(entity, cursor.getString(column));
                    }
                }
                list.add(entity);
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return list;
    }

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }
}
