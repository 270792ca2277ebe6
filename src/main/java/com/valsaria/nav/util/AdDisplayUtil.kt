package com.valsaria.nav.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.valsaria.nav.data.constant.AdConstants
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.TopOnGlobalCallBack.AdType

object AdDisplayUtil {
    /** Asks for the interstitial of the placement [option] (a switch name, all on); [then] runs when it ends. */
    @JvmStatic
    @JvmOverloads
    fun showInterstitialAd(activity: Activity, option: String, then: () -> Unit = {}) {
        TopOnGlobalCallBack.show(activity, AdConstants.AD_POSITION_INTER, AdType.INTERSTITIAL, then)
    }
}

/**
 * When the fragment is detached (activity null), nothing is shown.
 */
fun Fragment.showInterAd(option: String) {
    activity?.let { AdDisplayUtil.showInterstitialAd(it, option) }
}

/** Shows the reward ad [id]; [then] runs when it ends. */
fun Activity.showTopOnAd(id: String, then: () -> Unit) {
    TopOnGlobalCallBack.show(this, id, AdType.REWARD, then)
}
