/*
 * Publishes location results into the app-wide view model's location LiveData and skips any whose
 * isSucceed is false, so the previous value stays in place.
 */
package com.valsaria.nav.ui.activity

import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.util.UserLocation

object LocationUpdateHandler : Function1<UserLocation, Unit> {

    override fun invoke(userLocation: UserLocation) {
        if (userLocation.isSucceed) {
            MyApplication.instance.appViewModel.location.value = userLocation
        }
    }
}
