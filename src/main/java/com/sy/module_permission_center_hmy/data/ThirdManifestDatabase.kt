/*
 * Provides one process-wide Room database of ThirdManifestInfo rows, read and written through
 * dao(). The instance is created lazily on first access, and its file is seeded from a bundled
 * asset with the same name.
 */
package com.sy.module_permission_center_hmy.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.libbasecoreui.BaseApplication
import com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao

@Database(entities = [ThirdManifestInfo::class],
        version = 1,
        exportSchema = false)
abstract class ThirdManifestDatabase : RoomDatabase() {
    abstract fun dao(): ThirdManifestDao
    companion object {
        @JvmStatic
        val instance:ThirdManifestDatabase by lazy {
            // Room copies the asset only when no database file exists yet, so existing on-device
            // data is kept.
            Room.databaseBuilder(BaseApplication.getApplication(),ThirdManifestDatabase::class.java,"thirdmanifest.db")
                .createFromAsset("thirdmanifest.db").build()
        }
    }
}
