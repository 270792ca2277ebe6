// Stand-in for AMap's map model classes: plain holders of the values they are given.
package com.amap.api.maps.model

import android.graphics.Bitmap

data class LatLng(val latitude: Double, val longitude: Double)

data class CameraPosition(val target: LatLng, val zoom: Float)

class BitmapDescriptor(val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap?) = BitmapDescriptor(bitmap)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?): MarkerOptions = apply { icon = descriptor }
}

/**
 * The position is read from the options it was made with, and there is no setter, so a marker here
 * cannot be moved; AMap's Marker can be moved with setPosition.
 */
class Marker(val options: MarkerOptions) {
    val position: LatLng? get() = options.position
}

class MyLocationStyle {
    var interval = 1000L
        private set
    var myLocationType = LOCATION_TYPE_LOCATE
        private set
    var strokeColor = 0
        private set
    var myLocationIcon: BitmapDescriptor? = null
        private set

    fun interval(millis: Long): MyLocationStyle = apply { interval = millis }
    fun myLocationType(type: Int): MyLocationStyle = apply { myLocationType = type }
    fun strokeColor(color: Int): MyLocationStyle = apply { strokeColor = color }
    fun myLocationIcon(icon: BitmapDescriptor?): MyLocationStyle = apply { myLocationIcon = icon }

    companion object {
        const val LOCATION_TYPE_SHOW = 0
        const val LOCATION_TYPE_LOCATE = 1
    }
}

class Poi(val name: String, val coordinate: LatLng, val poiId: String)
