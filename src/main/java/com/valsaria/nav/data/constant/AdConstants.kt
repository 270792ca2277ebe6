/*
 * Gathers ad placement ids, a splash-ad switch and the string keys that name interstitial trigger
 * points. The top-level AD_POSITION_* constants and the nested AdId object hold the same ids for
 * splash, native, reward and inter. ALL_REWARD, ALL_INTER and ALL_NATIVE all share one value, so
 * comparing them cannot tell the three apart.
 */
package com.valsaria.nav.data.constant

import com.valsaria.nav.BuildConfig

object AdConstants {
    const val AD_POSITION_SPLASH = "103660560" // 开屏
    const val AD_POSITION_INTER_SPLASH = "" // 插屏(后)
    const val AD_POSITION_REWARD = "103661865" // 激励视频
    const val AD_POSITION_NATIVE = "103662929" // 信息流
    const val AD_POSITION_INTER = "103662039" // 插屏广告
    const val AD_POSITION_SPLASH_1 = "" // 开屏
    object AdOption {
        /**
         * Controls showSplash. While this is true, a debug build makes showSplash return false and
         * a release build makes it return true. Setting it to false makes showSplash return true
         * in both builds.
         */
        private const val invalidInDebug = true // 开关是否在debug环境下无效
        /**
         * 展示开屏广告
         *
         */
        fun showSplash() = true && (!invalidInDebug || !BuildConfig.DEBUG)

        /**
         * These are plain vals rather than consts, so they are read through getters and cannot be
         * used in annotations or other compile-time constants.
         */
        val interAdHome = "home_button_interstitial_ad"// 主页
        val interAdRoute = "inter_ad_route"// 点击路线
        val interAdTab = "tab_interstitial_ad" // tab切换
        val interAdNavigation = "use_reward"// 导航
        val interAdSearch = "search_ad_auto_click" // 搜索
        val interAdAddCar = "inter_ad_add_car" // 添加车辆
        val interAdAddCarSucceed = "inter_ad_add_car_succeed"//添加车辆成功
        val interAdLevelMeasure = "inter_ad_level_measure" // 水平测量
        val interDistanceMeasure = "inter_distance_measure" // 距离测量
        val interAdAddPlaceSucceed = "inter_ad_add_place_succeed" // 新建地点成功
        val interAdCompass = "inter_ad_compass"// 指南针
        val interAdMapGetLocation = "inter_ad_map_get_location" // 地图获取到当前位置
        val interAdMapChangeRoute = "inter_ad_map_change_route" // 地图换路线
        val interAdPlaceSetting = "inter_ad_place_setting" // 新建地点设置
        val interAdClickPlace = "inter_ad_click_place" // 点地点
    }

    /**
     * 激励视频
     */
    const val ALL_REWARD = "ad_all"
    /**
     * 插屏
     */
    const val ALL_INTER = "ad_all"

    /**
     * 信息流
     */
    const val ALL_NATIVE = "ad_all"

    /**
     * Holds the same ids as the matching AD_POSITION_* constants, so editing one without the other
     * makes the two sets differ.
     */
    object AdId {
        /**
         * 开屏
         */
        const val splash = "103660560"
        /**
         * 信息流
         */
        const val native = "103662929"
        /**
         * 激励视频
         */
        const val reward = "103661865"
        /**
         * 可全屏的插屏（视频+图文)
         */
        const val inter = "103662039" // 插屏广告
        const val fullInter = ""
    }
}
