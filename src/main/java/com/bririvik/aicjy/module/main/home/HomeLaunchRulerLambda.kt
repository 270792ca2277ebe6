/*
 * Starts RulerMeasureFragment through IntentStarter from the fragment's activity; requireActivity
 * means the fragment must be attached.
 */
package com.bririvik.aicjy.module.main.home

import com.valsaria.nav.ui.fragment.HomeFragment
import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment

class HomeLaunchRulerLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        IntentStarter(activity).startActivity(RulerMeasureFragment::class.java)
    }
}
