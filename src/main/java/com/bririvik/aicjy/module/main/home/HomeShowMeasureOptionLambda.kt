/*
 * Wraps a HomeMeasureLauncher for the fragment and passes it to the fragment's runAction, which
 * decides when it runs.
 */
package com.bririvik.aicjy.module.main.home

import com.valsaria.nav.ui.fragment.HomeFragment

class HomeShowMeasureOptionLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val launcher = HomeMeasureLauncher(fragment)
        fragment.runAction(launcher)
    }
}
