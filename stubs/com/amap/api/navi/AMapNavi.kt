// Stand-in for AMap's route engine: builds one straight route between the given points per request and tells its listeners on the main thread.
package com.amap.api.navi

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng
import kotlin.math.roundToInt

class AMapNavi private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<AMapNaviListener>()
    private var lastRouteId = 0
    val naviPaths = HashMap<Int, AMapNaviPath>()
    var selectedRouteId = -1
        private set
    var isNaviTravelView = false
        private set
    /** The NaviType navigation was started with; 0 before startNavi. */
    var startedNaviType = 0
        private set

    fun addAMapNaviListener(listener: AMapNaviListener) { if (listener !in listeners) listeners += listener }
    fun removeAMapNaviListener(listener: AMapNaviListener) { listeners -= listener }

    /**
     * strategy is ignored here and only one route is made. AMap uses it to choose how the route is
     * planned, and some strategies return several routes.
     */
    fun calculateDriveRoute(from: List<NaviLatLng>, to: List<NaviLatLng>, wayPoints: List<NaviLatLng>?, strategy: Int): Boolean {
        val start = from.firstOrNull() ?: return false
        val end = to.firstOrNull() ?: return false
        return calculate(listOf(start) + wayPoints.orEmpty() + end, DRIVE_SPEED)
    }

    fun calculateRideRoute(from: NaviLatLng, to: NaviLatLng) = calculate(listOf(from, to), RIDE_SPEED)

    fun calculateWalkRoute(from: NaviLatLng, to: NaviLatLng) = calculate(listOf(from, to), WALK_SPEED)

    fun selectRouteId(routeId: Int): Boolean {
        if (routeId !in naviPaths) return false
        selectedRouteId = routeId
        return true
    }

    fun setIsNaviTravelView(travelView: Boolean) { isNaviTravelView = travelView }

    fun startNavi(naviType: Int): Boolean {
        if (naviPaths.isEmpty()) return false
        startedNaviType = naviType
        tell { it.onStartNavi(naviType) }
        return true
    }

    /** Length along the points (great circle), time at the mode's speed; equal start and end fail. */
    private fun calculate(points: List<NaviLatLng>, metresPerSecond: Double): Boolean {
        val start = points.first()
        val end = points.last()
        if (start == end) {
            val failure = AMapCalcRouteResult(6, "起点与终点相同，无法规划路线", IntArray(0))
            tell { it.onCalculateRouteFailure(failure.errorCode); it.onCalculateRouteFailure(failure) }
            return false
        }
        val length = points.zipWithNext { a, b ->
            AMapUtils.calculateLineDistance(LatLng(a.latitude, a.longitude), LatLng(b.latitude, b.longitude)).toDouble()
        }.sum()
        val routeId = ++lastRouteId
        naviPaths.clear()
        // allTime here is length over a fixed speed: for example, 10 000 m by car at 40 km/h
        // (about 11.1 m/s) gives 900 s. AMap takes times from its own routing instead.
        naviPaths[routeId] = AMapNaviPath(length.roundToInt(), (length / metresPerSecond).roundToInt(), start, end, emptyList())
        val ids = intArrayOf(routeId)
        val result = AMapCalcRouteResult(1, null, ids)
        tell { it.onCalculateRouteSuccess(ids); it.onCalculateRouteSuccess(result) }
        return true
    }

    private fun tell(call: (AMapNaviListener) -> Unit) {
        handler.post { listeners.toList().forEach(call) }
    }

    companion object {
        private const val DRIVE_SPEED = 40 / 3.6
        private const val RIDE_SPEED = 15 / 3.6
        private const val WALK_SPEED = 4.5 / 3.6
        private var instance: AMapNavi? = null

        @JvmStatic
        fun getInstance(context: Context): AMapNavi = instance ?: AMapNavi().also { instance = it }

        /** Drops the one instance (its listeners and paths), as AMap's destroy does. */
        @JvmStatic
        fun destroy() { instance = null }
    }
}
