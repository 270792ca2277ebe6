package com.valsaria.nav.viewmodel

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocationClient
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.ui.activity.LocationUpdateHandler
import com.valsaria.nav.util.UserLocation

/**
 * Its location is the app-wide LiveData itself, not a copy.
 */
class SideViewModel : BaseViewModel() {
    /** The app-wide location itself, so the page shows every new fix. */
    val mUserLocation: MutableLiveData<UserLocation> = MyApplication.instance.appViewModel.location

    /** Takes one location fix; a successful one becomes the app-wide location. */
    fun initLocation() {
        // Each call makes a new client.
        val client = AMapLocationClient(MyApplication.instance)
        // The client stops on its first callback, success or not, so one call gives one answer.
        client.setLocationListener { location ->
            client.stopLocation()
            LocationUpdateHandler(UserLocation(location))
        }
        client.startLocation()
    }
}
