package com.zaltabex.module_host.tuozhanRoom

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Columns must match table video in the bundled asset; id is the primary key.
 */
@Entity(tableName = "video")
class Video(
    @PrimaryKey
    var id: Int,
    var play_id: String,
    var title: String,
    var category: String
)
