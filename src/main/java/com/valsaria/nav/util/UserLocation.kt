/*
 * Holds the coordinates and area name of a fix; isSucceed is true only when the AMapLocation's
 * error code is 0.
 */
package com.valsaria.nav.util

import com.amap.api.location.AMapLocation

class UserLocation(val latitude: Double, val longitude: Double, val aoiname: String?, val isSucceed: Boolean) {
    constructor(location: AMapLocation) :
        this(location.latitude, location.longitude, location.aoiName, location.errorCode == 0)
}
