package com.welsalia.common

/** Event counter: x(key) counts one occurrence of key. */
object o_2 {
    const val a_6 = "permission_tip_camera"

    val counts = HashMap<String, Int>()

    fun x(key: String) {
        counts[key] = (counts[key] ?: 0) + 1
    }
}
