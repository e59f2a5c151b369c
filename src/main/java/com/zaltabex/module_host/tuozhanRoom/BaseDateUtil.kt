/*
 * A static facade that returns Video rows for a category through the shared database's DAO.
 */
package com.zaltabex.module_host.tuozhanRoom

class BaseDateUtil {
    companion object {
        /**
         * Resolved on first companion access, which opens the database.
         */
        private val videoDao: IVideoDao = ResDateBase.getInstance().iVideoDao

        fun getVideoByCategory(category: String): List<Video>{
            return videoDao.queryByCategory(category)
        }
    }
}
