/*
 * A no-argument callback that opens the distance-measuring screen from the home fragment's host
 * activity, so it must run while attached.
 */
package com.valsaria.nav.ui.fragment

import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment

class OpenDistanceMeasureAction(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        DistanceMeasureFragment.startActivity(homeFragment.requireActivity())
    }
}
