// Stand-in for AMap's map helpers: ui settings, option constants, camera updates and the great-circle distance.
package com.amap.api.maps

import com.amap.api.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class UiSettings {
    var isRotateGesturesEnabled = true
    var zoomPosition = AMapOptions.ZOOM_POSITION_RIGHT_BOTTOM
    var isMyLocationButtonEnabled = false
    var isCompassEnabled = false
    var isScaleControlsEnabled = true
    var isZoomControlsEnabled = true
}

object AMapOptions {
    const val ZOOM_POSITION_RIGHT_BOTTOM = 2
}

class CameraUpdate(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate(target, zoom)
}

object AMapUtils {
    /** Great-circle (haversine) distance in metres on a sphere of the earth's mean radius. */
    @JvmStatic
    fun calculateLineDistance(a: LatLng, b: LatLng): Float {
        val r = Math.PI / 180
        val h = sin((b.latitude - a.latitude) * r / 2).let { it * it } +
            cos(a.latitude * r) * cos(b.latitude * r) * sin((b.longitude - a.longitude) * r / 2).let { it * it }
        return (2 * 6371008.8 * asin(sqrt(h.coerceIn(0.0, 1.0)))).toFloat()
    }
}
