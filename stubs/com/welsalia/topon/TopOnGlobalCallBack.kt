// Stand-in for the maker's TopOn ad network: a plain ad network that never fills; every request is recorded and ends at once.
package com.welsalia.topon

import android.app.Activity
import android.content.Context

class TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }

    companion object {
        /** Every preload/show request, "<type>:<id>". */
        @JvmStatic
        val requests: MutableList<String> = mutableListOf()

        /** Returns how many ads were filled: none. */
        @JvmStatic
        fun preload(context: Context, adIds: Array<String>, type: AdType): Int {
            adIds.forEach { requests += "$type:$it" }
            return 0
        }

        /** Never fills: runs then() at once and returns false (nothing shown). */
        @JvmStatic
        fun show(activity: Activity, adId: String, type: AdType, then: () -> Unit): Boolean {
            requests += "$type:$adId"
            then()
            return false
        }
    }
}
