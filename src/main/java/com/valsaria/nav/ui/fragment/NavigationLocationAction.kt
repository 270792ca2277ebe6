/*
 * Opens NavigationActivity for a chosen Location, passing it as the "location" extra.
 */
package com.valsaria.nav.ui.fragment

import android.content.Intent

import com.valsaria.nav.database.table.Location
import com.valsaria.nav.ui.activity.NavigationActivity

class NavigationLocationAction(
    private val homeFragment: HomeFragment,
    private val location: Location
) : ()-> Unit{

    override fun invoke() {
        val starter = com.welsalia.base.util.IntentStarter(homeFragment.requireActivity())
        // SINGLE_TOP with CLEAR_TOP brings an existing NavigationActivity in the task forward and
        // drops activities above it, instead of stacking a new copy.
        starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        starter.putExtra("location", location)
        starter.startActivity(NavigationActivity::class.java, null)
    }
}
