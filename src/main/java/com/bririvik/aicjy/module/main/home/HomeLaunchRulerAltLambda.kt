/*
 * Opens RulerMeasureFragment through IntentStarter, using the host fragment's activity, so the
 * fragment must already be attached when this runs.
 */
package com.bririvik.aicjy.module.main.home

import com.valsaria.nav.ui.fragment.HomeFragment
import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment

class HomeLaunchRulerAltLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        IntentStarter(activity).startActivity(RulerMeasureFragment::class.java)
    }
}
