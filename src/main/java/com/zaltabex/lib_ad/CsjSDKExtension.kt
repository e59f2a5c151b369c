package com.zaltabex.lib_ad

import android.util.Log

/** Logs a line of the ad plug-ins under their tag. */
fun log(tag: String, msg: String) {
    Log.d(tag, msg)
}
