// Stand-in for the maker's native-ad helper: the ad network never fills, so a load records the request and hides the ad container.
package com.welsalia.common.topon

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.welsalia.topon.TopOnGlobalCallBack

class AhzyNativeAdHelper(private val activity: Activity, private val adId: String, private val scene: String) {
    /** The ad container. */
    var adContainer: ViewGroup? = null
    /** The ad listener. */
    var adListener: Any? = null

    /** Loads the ad: recorded as "NATIVE:<id>"; nothing fills, the container is hidden. */
    fun loadAd() {
        TopOnGlobalCallBack.requests += "NATIVE:$adId"
        adContainer?.visibility = View.GONE
    }
}
