// Stand-in for AMap's search services core: the success code, a point, and the places data (places.csv) that answers searches.
package com.amap.api.services.core

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

class AMapException(message: String) : Exception(message) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
    }
}

data class LatLonPoint(val latitude: Double, val longitude: Double)

class Place(val name: String, val category: String, val district: String, val latitude: Double, val longitude: Double) {
    fun metresTo(latitude: Double, longitude: Double) =
        AMapUtils.calculateLineDistance(LatLng(this.latitude, this.longitude), LatLng(latitude, longitude))
}

/** The places of one city: name, category, district, latitude, longitude (GCJ-02). */
object Places {
    val all: List<Place> by lazy {
        Places::class.java.getResourceAsStream("places.csv")!!.bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }.drop(1).map { line ->
                val f = line.split(',')
                Place(f[0], f[1], f[2], f[3].toDouble(), f[4].toDouble())
            }.toList()
        }
    }

    fun nearest(latitude: Double, longitude: Double): Place = all.minBy { it.metresTo(latitude, longitude) }
}
