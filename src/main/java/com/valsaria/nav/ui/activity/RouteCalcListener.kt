/*
 * Handles route calculation results for the navigation activity. On failure it closes the loading
 * dialog, reports the error and empties the route list. On success it removes the overlays drawn
 * before and turns each held path into a summary of camera count, length and time. It then
 * publishes at most three summaries and draws one overlay per returned route id. Every other
 * callback is an empty override.
 */
package com.valsaria.nav.ui.activity

import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.view.RouteOverLay
import com.valsaria.nav.data.entity.NaviPath
import message.ErrorReporter
import util.showMessage

class RouteCalcListener(private val activity: NavigationActivity) : AMapNaviListener {

    override fun onArriveDestination() {
    }

    override fun onArrivedWayPoint(wayPointIndex: Int) {
    }

    override fun onCalculateRouteFailure(errorCode: Int) {
    }

    override fun onCalculateRouteFailure(errorInfo: AMapCalcRouteResult?) {

        ErrorReporter.show(activity, "获取路线失败")

        // Falls back to the fixed text when there is no result object or no error detail.
        val errorMsg = errorInfo?.errorDetail ?: "获取路线失败"
        showMessage(errorMsg)

        // Clearing the route list as well leaves the screen with no routes from an earlier
        // calculation.
        activity.loadingDialog.value.close(true)
        activity.viewModel.naviPaths.value = emptyList()
    }

    override fun onCalculateRouteSuccess(routeResultIds: IntArray?) {
    }

    override fun onCalculateRouteSuccess(localCalcRouteResult: AMapCalcRouteResult?) {

        // The dialog is closed before the null check, so it goes away even when no result object
        // arrives.
        activity.loadingDialog.value.close(true)

        if (localCalcRouteResult == null) return
        // Takes every earlier overlay off the map before the holder is cleared. Clearing alone
        // would leave those lines drawn.
        for (i in 0 until activity.routeOverLays.size()) activity.routeOverLays.valueAt(i).removeFromMap()
        activity.routeOverLays.clear()

        // Summaries are built from all paths the navigation instance holds, not only from the ids
        // in this result.
        val paths = activity.naviInstance.naviPaths
        // The signal text is the number of cameras on the path, or "0" when that list is null or
        // empty.
        val naviPaths = paths.map { (_, path) ->
            val signal = if (path.allCameras == null || path.allCameras.isEmpty()) "0"
            else path.allCameras.size.toString()
            val length = path.allLength.toDouble()
            val lenText = if (length >= 1000) {
                // Rounds kilometres half up by hand. For example, 2500 gives 2.5, truncated to 2
                // plus 1, so "3 KM". 2499 gives "2 KM", and 999 stays "999 M".
                val rounded = (length / 1000).toLong() + if ((length / 1000) % 1 >= 0.5) 1 else 0
                "$rounded KM"
            } else {
                "${length.toLong()} M"
            }
            val time = path.allTime
            // Uses integer division. For example, 3725 gives 62 minutes, which is 1 hour with 2
            // left, so "1 小时 2 分钟". 3600 gives "1 小时" and 45 gives "45 秒".
            val minutes = time / 60
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            val timeText = when {
                hours > 0 -> {
                    if (remainingMinutes == 0) {
                        "$hours 小时"
                    } else {
                        "$hours 小时 $remainingMinutes 分钟"
                    }
                }
                minutes > 0 -> "$minutes 分钟"
                else -> "$time 秒"
            }
            NaviPath(signal, lenText, timeText)
        }.toMutableList()

        // Only the first three summaries are published. Shorter lists pass through unchanged.
        activity.viewModel.naviPaths.value =
            if (naviPaths.size > 3) naviPaths.subList(0, 3)
            else naviPaths

        val routeIds = localCalcRouteResult.routeid

        // 遍历 routeid 数组
        for (id in routeIds.indices) {
            // Route ids with no matching path are skipped and get no overlay.
            val path = paths[routeIds[id]]
            if (path != null) {
                // Each overlay is drawn without traffic colouring and stored under its route id,
                // which lets the next result remove it.
                RouteOverLay(activity.aMap, path, activity).apply {
                    setTrafficLine(false)
                    addToMap()
                    activity.routeOverLays.put(routeIds[id], this)
                    // This runs once per added overlay, so three routes trigger the selection
                    // three times.
                    activity.selectRoute()
                }
            }
        }

    }

    override fun onEndEmulatorNavi() {
    }

    override fun onGetNavigationText(type: Int, text: String?) {}

    override fun onGetNavigationText(text: String?) {}

    override fun onGpsOpenStatus(enabled: Boolean) {}

    override fun onGpsSignalWeak(isWeak: Boolean) {}

    override fun onInitNaviFailure() {}

    override fun onInitNaviSuccess() {}

    override fun onLocationChange(location: AMapNaviLocation?) {}

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {}

    override fun onNaviRouteNotify(notifyData: AMapNaviRouteNotifyData?) {}

    override fun onPlayRing(ringType: Int) {}

    override fun onReCalculateRouteForTrafficJam() {}

    override fun onReCalculateRouteForYaw() {}

    override fun onStartNavi(naviType: Int) {}

    override fun onTrafficStatusUpdate() {}

    override fun showCross(cross: AMapNaviCross?) {}

    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {}

    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo?>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {}

    override fun hideCross() {}

    override fun hideLaneInfo() {}

    override fun notifyParallelRoad(parallelRoadType: Int) {}

    override fun onServiceAreaUpdate(serviceAreaInfos: Array<out AMapServiceAreaInfo?>?) {}

    override fun showModeCross(aMapModelCross: AMapModelCross?) {}

    override fun hideModeCross() {}

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {}

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {}

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {}

    @Deprecated("Deprecated in Java")
    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfoArr: Array<out AMapNaviTrafficFacilityInfo?>?) {}

    override fun updateCameraInfo(cameraInfos: Array<out AMapNaviCameraInfo?>?) {}

    override fun updateIntervalCameraInfo(
        startCamera: AMapNaviCameraInfo?, endCamera: AMapNaviCameraInfo?, status: Int
    ) {
    }

}
