/*
 * A Room database over the video table, kept as one lazily built shared instance that is
 * prepopulated from the bundled mastertong.db asset.
 */
package com.zaltabex.module_host.tuozhanRoom

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.zaltabex.libbasecoreui.BaseApplication

@Database(entities = [Video::class], version = 1, exportSchema = true)
abstract class ResDateBase : RoomDatabase() {
    //获得数据访问对象
    abstract val iVideoDao: IVideoDao

    companion object {
        private const val DB_NAME = "mastertong.db"

        @Volatile
        private var instance: ResDateBase? = null

        /**
         * Synchronized makes the null check and the creation one step, so concurrent first calls
         * build a single database.
         */
        @Synchronized
        fun getInstance(): ResDateBase {
            if (instance == null) {
                instance = create()
            }
            return instance!!
        }

        private fun create(): ResDateBase {
            val application = BaseApplication.getApplication()
            // createFromAsset copies the asset only when no database file exists yet.
            val database = Room.databaseBuilder(
                application,
                ResDateBase::class.java,
                DB_NAME
            ).createFromAsset("mastertong.db")
            // This lets BaseDateUtil's synchronous query run on the main thread without Room
            // throwing.
            database.allowMainThreadQueries()
            return database.build()
        }
    }
}
