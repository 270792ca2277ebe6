/*
 * Groups the app id and key constants under the WECAHT and QQ prefixes.
 */
package com.valsaria.nav.data.constant

object SdkKeys {
    const val WECAHT_APP_ID = ""  // 请填写微信AppID
    const val WECAHT_APP_KEY = ""// 请填写微信AppSecret
    const val QQ_APP_ID = ""      // 请填写QQAppID
    const val QQ_APP_KEY = ""    // 请填写QQAppKey
}
