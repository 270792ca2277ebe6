// Stand-in for AMap's location SDK (a device): reports Android's last known location (LocationManager) on the main thread.
package com.amap.api.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.amap.api.services.core.Places

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

/** errorCode 0 is a fix; aoiName is the nearest place of the places data. */
class AMapLocation(
    val latitude: Double,
    val longitude: Double,
    val errorCode: Int,
    val errorInfo: String,
    val aoiName: String
)

class AMapLocationClient(context: Context) {
    private val context: Context = context.applicationContext ?: context
    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null

    fun setLocationListener(listener: AMapLocationListener) { this.listener = listener }

    /**
     * This stub answers once per startLocation, posted to the main thread, from Android's last
     * known location; AMap's own client by default keeps locating at an interval until
     * stopLocation.
     */
    fun startLocation() { handler.post { listener?.onLocationChanged(locate()) } }

    fun stopLocation() { handler.removeCallbacksAndMessages(null) }

    fun onDestroy() { stopLocation(); listener = null }

    private fun locate(): AMapLocation {
        val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!permitted) return AMapLocation(0.0, 0.0, 12, "缺少定位权限", "")
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull {
            runCatching { manager.getLastKnownLocation(it) }.getOrNull()
        } ?: return AMapLocation(0.0, 0.0, 13, "定位失败，没有可用的定位结果", "")
        return AMapLocation(fix.latitude, fix.longitude, 0, "success", Places.nearest(fix.latitude, fix.longitude).name)
    }
}
