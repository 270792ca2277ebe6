/*
 * Asks the hosting MainActivity for location permission with EmptyAction as the follow-up; the
 * cast throws if the host activity is another type.
 */
package com.valsaria.nav.ui.fragment

import com.valsaria.nav.ui.activity.EmptyAction
import com.valsaria.nav.ui.activity.MainActivity

class MapMainActivityAction(
    private val mapFragment: MapFragment
) :(()-> Unit){
    override fun invoke() {
        (mapFragment.requireActivity() as MainActivity).requestLocationPermission(EmptyAction)
    }
}
