/*
 * Routes a Location through MainActivity's location-permission request, giving it a
 * NavigationLocationAction for the same fragment and location to run as the follow-up.
 */
package com.valsaria.nav.ui.fragment

import com.valsaria.nav.database.table.Location
import com.valsaria.nav.ui.activity.MainActivity

class ShowLocationInMainAction(
    private val homeFragment: HomeFragment,
    private val location: Location
) : () -> Unit {

    override fun invoke() {
        (homeFragment.requireActivity() as MainActivity)
            .requestLocationPermission(NavigationLocationAction(homeFragment, location))
    }
}
