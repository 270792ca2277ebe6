// Stand-in for AMap's navigation types (GPS or simulated).
package com.amap.api.navi.enums

object NaviType {
    const val GPS = 1
    const val EMULATOR = 2
}
