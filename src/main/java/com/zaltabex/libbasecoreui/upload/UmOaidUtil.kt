/*
 * Fetches the device OAID from the Umeng DeviceConfig and keeps it in memory so later callers skip
 * the SDK query. getCachedOaid checks the two volatile fields first. Only then does it query the
 * SDK, under a lock, at most once per 300 ms. getOaidCallback turns this into a one-shot Flow that
 * emits a stored value at once or polls through awaitCachedOaid.
 */
package com.zaltabex.libbasecoreui.upload

import android.content.Context
import android.os.SystemClock
import com.umeng.commonsdk.statistics.common.DeviceConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object UmOaidUtil {
    private const val OAID_RETRY_COUNT = 10
    private const val OAID_RETRY_INTERVAL_MS = 300L
    private const val OAID_QUERY_MIN_INTERVAL_MS = 300L

    @Volatile
    private var memoryCachedOaid: String = ""

    @Volatile
    var oaid: String = ""
        internal set

    private val oaidLock = Any()

    @Volatile
    private var lastOaidQueryTimeMs = 0L

    @JvmStatic
    fun getCachedOaid(context: Context): String {
        val memory = getMemoryCachedOaid()
        if (memory.isNotBlank()) {
            return memory
        }
        synchronized(oaidLock) {
            // Check again inside the lock, because another thread may have stored a value while
            // this one waited.
            val lockedMemory = getMemoryCachedOaid()
            if (lockedMemory.isNotBlank()) {
                return lockedMemory
            }
            val now = SystemClock.elapsedRealtime()
            // Zero means no query has run yet. Otherwise, a call at 1000 ms followed by one at
            // 1200 ms returns "" without querying.
            if (lastOaidQueryTimeMs > 0 && now - lastOaidQueryTimeMs < OAID_QUERY_MIN_INTERVAL_MS) {
                return ""
            }
            lastOaidQueryTimeMs = now
            val currentOaid = DeviceConfig.getOaid(context.applicationContext)
            if (!currentOaid.isNullOrBlank()) {
                memoryCachedOaid = currentOaid
                oaid = currentOaid
                return currentOaid
            }
            return ""
        }
    }

    fun getOaidCallback(context : Context): Flow<String> {
        return callbackFlow {
            if (oaid.isNotBlank()) {
                trySend(oaid)
                close()
            }else{
                // If every attempt fails, this stores and emits "".
                oaid = awaitCachedOaid(context)
                trySend(oaid)
                close()
            }
            awaitClose {
                // 取消时执行
            }
        }
    }

    private suspend fun awaitCachedOaid(context: Context): String {
        repeat(OAID_RETRY_COUNT) {
            val currentOaid = getCachedOaid(context)
            if (currentOaid.isNotBlank()) {
                return currentOaid
            }
            delay(OAID_RETRY_INTERVAL_MS)
        }
        // This last try follows the tenth delay, giving up to 11 queries over about 3 s.
        return getCachedOaid(context)
    }

    private fun getMemoryCachedOaid(): String {
        if (memoryCachedOaid.isNotBlank()) {
            return memoryCachedOaid
        }

        // The internal setter lets the module fill oaid directly, so copy it into the memory
        // cache.
        val cachedOaid = oaid
        if (cachedOaid.isNotBlank()) {
            memoryCachedOaid = cachedOaid
        }
        return cachedOaid
    }
}
