/*
 * A Room DAO with one query that returns every video row whose category matches.
 */
package com.zaltabex.module_host.tuozhanRoom

import androidx.room.Dao
import androidx.room.Query

@Dao
interface IVideoDao {
    @Query("SELECT * FROM  video where category =:category")
    fun queryByCategory(category: String?): List<Video>
}
