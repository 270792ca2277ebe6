// Stand-in for AMap's navigation model classes: the route result, path and point hold their values; the rest are empty.
package com.amap.api.navi.model

data class NaviLatLng(val latitude: Double, val longitude: Double)

/** errorCode 1 is success; routeid holds the new route ids. */
class AMapCalcRouteResult(val errorCode: Int, val errorDetail: String?, val routeid: IntArray)

/** allLength in metres, allTime in seconds. */
class AMapNaviPath(
    val allLength: Int,
    val allTime: Int,
    val startPoint: NaviLatLng,
    val endPoint: NaviLatLng,
    val allCameras: List<AMapNaviCameraInfo>
)

class AMapLaneInfo
class AMapModelCross
class AMapNaviCameraInfo
class AMapNaviCross
class AMapNaviLocation
class AMapNaviRouteNotifyData
class AMapNaviTrafficFacilityInfo
class AMapServiceAreaInfo
class AimLessModeCongestionInfo
class AimLessModeStat
class NaviInfo
