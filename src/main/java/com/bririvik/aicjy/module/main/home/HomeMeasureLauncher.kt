package com.bririvik.aicjy.module.main.home

import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment
import com.valsaria.nav.ui.fragment.HomeFragment
import com.welsalia.base.util.IntentStarter

/** The home page's "measure" option: opens the angle measuring screen. */
class HomeMeasureLauncher(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the home fragment is no longer attached.
        IntentStarter(fragment.requireActivity()).startActivity(AngleMeasureFragment::class.java)
    }
}
