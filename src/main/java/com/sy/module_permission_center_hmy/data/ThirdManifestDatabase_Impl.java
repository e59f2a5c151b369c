/*
 * Supplies Room with the open helper, invalidation tracker and DAO for a version 1 database
 * holding the single table third_manifest. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and validates that table and passes create, open and destructive-migration events
 * on to the database's callbacks. dao() builds one ThirdManifestDao_Impl on first use and shares
 * it. clearAllTables empties the table and then compacts the file.
 */
package com.sy.module_permission_center_hmy.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao;
import com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kept by hand in place of Room's generated class. The asset has no room_master_table, so Room
 * checks it against onValidateSchema on first open and then stores the identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThirdManifestDatabase_Impl extends ThirdManifestDatabase {
  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper,
  // which compares it with the stored value on open to tell whether the schema on disk matches.
  private static final String IDENTITY_HASH = "29429da0fbc492355fc254400c09f3de";
  // Volatile, so a DAO published under the lock in dao() is seen fully by threads that read it
  // without the lock.
  private volatile ThirdManifestDao _thirdManifestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, which RoomOpenHelper compares with the file's version to
    // choose between create, migrate and plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types, NOT NULL flags and primary key here must equal those in
        // onValidateSchema, or a freshly created database fails its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `third_manifest` (`id` INTEGER NOT NULL, `sdk_name` TEXT NOT NULL, `company` TEXT NOT NULL, `purpose` TEXT NOT NULL, `scene` TEXT NOT NULL, `info_type` TEXT NOT NULL, `share_way` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that id, overwriting any older hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the data table but not room_master_table. The callbacks are told afterwards, so
        // listeners learn that the data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `third_manifest`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is set up and the callbacks run, so each of them sees an open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of third_manifest: id is INTEGER NOT NULL at primary-key position 1,
        // the six text columns are TEXT NOT NULL and outside the key, and there are no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[] {"sdk_name", "company", "purpose", "scene", "info_type", "share_way"}) {
          _columns.put(_name, new TableInfo.Column(_name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _info = new TableInfo("third_manifest", _columns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read takes the actual columns, keys and indices from the open file. Any
        // difference, such as a nullable column, makes RoomOpenHelper reject the database, with
        // both shapes in the message.
        final TableInfo _existing = TableInfo.read(_db, "third_manifest");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "third_manifest(com.sy.module_permission_center_hmy.data.ThirdManifestInfo).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "5b1f4d0c3e2a9b7c8d6e0f1a2b3c4d5e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only third_manifest is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "third_manifest");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `third_manifest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends and moves the WAL contents into the main
      // file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThirdManifestDao.class, ThirdManifestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ThirdManifestDao dao() {
    // Double-checked: the common path returns without locking, and the second check under the lock
    // stops two threads from building two DAOs.
    if (_thirdManifestDao != null) {
      return _thirdManifestDao;
    } else {
      synchronized(this) {
        if(_thirdManifestDao == null) {
          _thirdManifestDao = new ThirdManifestDao_Impl(this);
        }
        return _thirdManifestDao;
      }
    }
  }
}
