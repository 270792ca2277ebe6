package com.valsaria.nav.ui.activity

import com.amap.api.navi.AMapNaviListener

/**
 * An empty AMapNaviListener, for listeners that override only what they need.
 */
open class SimpleAMapNaviListener : AMapNaviListener
