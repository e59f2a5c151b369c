package com.sy.module_permission_center_hmy.collectlist

/**
 * One row of the collection table: the six columns in the header's order.
 */
data class CollectionInfo(
    val name: String,
    val purpose: String,
    val scene: String,
    val subject: String,
    val status: String,
    val content: String
) {
    fun toListItem(): List<String> = listOf(name, purpose, scene, subject, status, content)
}

/** Keeps the first three and the last four characters at most and stars the rest: 138****1234. */
fun String.getHideMiddleDigits(): String {
    if (length < 3) return this
    val head = minOf(3, length / 3)
    val tail = minOf(4, (length - head) / 2)
    return take(head) + "*".repeat(length - head - tail) + takeLast(tail)
}

/** An IPv4 address as WifiInfo gives it (lowest byte first) in dotted form. */
fun intToIp(ip: Int): String =
    "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip ushr 24 and 0xFF}"
