package com.welsalia.common

/** Event counter: count(key) counts one occurrence of key. */
object EventCounter {
    const val PERMISSION_TIP_CAMERA = "permission_tip_camera"

    val counts = HashMap<String, Int>()

    /**
     * Counts live in memory only and start from zero in each process.
     */
    fun count(key: String) {
        counts[key] = (counts[key] ?: 0) + 1
    }
}
