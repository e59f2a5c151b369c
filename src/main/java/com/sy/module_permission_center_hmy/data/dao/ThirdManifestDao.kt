package com.sy.module_permission_center_hmy.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.sy.module_permission_center_hmy.data.ThirdManifestInfo

@Dao
interface ThirdManifestDao {
    /** Every SDK in list order; blocking, so off the main thread. */
    @Query("SELECT * FROM third_manifest ORDER BY id")
    fun getAll(): List<ThirdManifestInfo>
}
