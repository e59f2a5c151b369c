package com.sy.module_permission_center_hmy.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One third-party SDK of the sharing list; the columns are those of the asset thirdmanifest.db
 * (tools/thirdmanifest.sql).
 */
@Entity(tableName = "third_manifest")
class ThirdManifestInfo(
    @PrimaryKey
    var id: Int,
    var sdk_name: String,
    var company: String,
    var purpose: String,
    var scene: String,
    var info_type: String,
    var share_way: String
)
