/*
 * Opens SearchLocationActivity from the map screen, with the searchFromMap extra set to true.
 */
package com.valsaria.nav.ui.fragment

import android.content.Intent

import com.valsaria.nav.ui.activity.SearchLocationActivity

class SearchLocationAction(
    private val mapFragment: MapFragment
) : (() -> Unit) {

    override fun invoke() {
        val starter = com.welsalia.base.util.IntentStarter(mapFragment.requireActivity())
        // Same flags as the navigation action: an existing instance is brought forward and the
        // activities above it are cleared.
        starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        starter.putExtra(
            "searchFromMap",
            true
        )
        starter.startActivity(SearchLocationActivity::class.java, null)
    }
}
