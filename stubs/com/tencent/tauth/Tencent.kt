// Stand-in for QQ sign-in (Tencent's SDK, not served): it answers that QQ is not installed.
package com.tencent.tauth

import android.content.Context

class Tencent private constructor(val appId: String) {
    /**
     * This is always false here; Tencent's SDK checks whether QQ is installed.
     */
    fun isQQInstalled(context: Context): Boolean = false

    companion object {
        @JvmStatic
        fun createInstance(appId: String, context: Context): Tencent = Tencent(appId)
    }
}
