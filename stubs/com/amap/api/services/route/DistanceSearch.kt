// Stand-in for AMap's distance service: answers on the main thread with the straight-line distance from each origin to the destination.
package com.amap.api.services.route

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint

class DistanceSearch(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnDistanceSearchListener? = null

    fun setDistanceSearchListener(listener: OnDistanceSearchListener?) { this.listener = listener }

    /**
     * query.type is ignored, so every distance is a straight line. In AMap, a type of 1 asks for
     * the driving distance along roads.
     */
    fun calculateRouteDistanceAsyn(query: DistanceQuery) {
        val to = LatLng(query.destination.latitude, query.destination.longitude)
        val items = query.origins.mapIndexed { i, from ->
            DistanceItem(i + 1, AMapUtils.calculateLineDistance(LatLng(from.latitude, from.longitude), to))
        }
        handler.post { listener?.onDistanceSearched(DistanceResult(items), AMapException.CODE_AMAP_SUCCESS) }
    }

    class DistanceQuery {
        var origins: List<LatLonPoint> = emptyList()
        lateinit var destination: LatLonPoint
        var type = 1
    }

    interface OnDistanceSearchListener {
        fun onDistanceSearched(distanceResult: DistanceResult, errorCode: Int)
    }
}

class DistanceResult(val distanceResults: List<DistanceItem>)

/** originId counts the origins from 1; distance in metres. */
class DistanceItem(val originId: Int, val distance: Float)
