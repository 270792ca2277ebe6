/*
 * When a camera move finishes, adds a marker with the start icon at the stored location and
 * recentres the map there at zoom 16. Camera changes still in progress are ignored.
 */
package com.valsaria.nav.ui.activity

import android.graphics.BitmapFactory
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.valsaria.nav.R
import com.valsaria.nav.database.table.Location

class MarkerCameraListener(
    private val location: Location,
    private val activity: NavigationActivity
) : AMap.OnCameraChangeListener {
    /**
     * Each call decodes the drawable resource into a fresh bitmap and builds new marker options
     * from the location's latitude and longitude.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // 添加Marker
        val startMarkerOptions = MarkerOptions().position(
            LatLng(
                location.latitude, location.longitude
            )
        ).icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources, R.drawable.ic_marker_start
                )
            )
        )

        activity.aMap.addMarker(startMarkerOptions)
        // The camera centre is the same point as the marker. The zoom level is fixed at 16
        // whatever the finished camera position was.
        activity.aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude, location.longitude
                ), 16f
            )
        )
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

}
