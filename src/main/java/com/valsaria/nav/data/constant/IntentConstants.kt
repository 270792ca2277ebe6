/*
 * Key strings for a location type and location, search text and searchFromMap, and a car id, each
 * equal to its own name.
 */
package com.valsaria.nav.data.constant

object IntentConstants {
    /**
     * 地图选点
     */
    const val locationType = "locationType"
    const val location = "location"
    /**
     * 搜索
     */
    const val searchText = "searchText"
    const val searchFromMap = "searchFromMap"
    /**
     * 车辆列表跳到编辑车辆
     */
    const val carId = "carId"
}
