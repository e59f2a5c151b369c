/*
 * Runs the one query of ThirdManifestDao and maps each cursor row to a ThirdManifestInfo, in
 * ascending id order. It holds the RoomDatabase it was built with and queries through Room's
 * DBUtil. The call blocks the calling thread until all rows are read.
 */
package com.sy.module_permission_center_hmy.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.sy.module_permission_center_hmy.data.ThirdManifestInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Kept by hand in place of Room's generated class. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThirdManifestDao_Impl implements ThirdManifestDao {
  private final RoomDatabase db;

  public ThirdManifestDao_Impl(final RoomDatabase db) {
    this.db = db;
  }

  @Override
  public List<ThirdManifestInfo> getAll() {
    // The statement takes zero bind arguments. acquire may hand back a pooled statement, which the
    // release in finally returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM third_manifest ORDER BY id", 0);
    // Rejects the call while a suspending transaction is active on the database.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong column.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _sdkName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdk_name");
      final int _company = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _purpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _scene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
      final int _infoType = CursorUtil.getColumnIndexOrThrow(_cursor, "info_type");
      final int _shareWay = CursorUtil.getColumnIndexOrThrow(_cursor, "share_way");
      final List<ThirdManifestInfo> _result = new ArrayList<ThirdManifestInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The table's columns are NOT NULL, so each getString here yields a value for the non-null
        // fields.
        _result.add(new ThirdManifestInfo(_cursor.getInt(_id), _cursor.getString(_sdkName),
            _cursor.getString(_company), _cursor.getString(_purpose), _cursor.getString(_scene),
            _cursor.getString(_infoType), _cursor.getString(_shareWay)));
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
