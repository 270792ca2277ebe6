/*
 * When invoked, starts LevelMeasureFragment through IntentStarter from the host fragment's
 * activity, which requireActivity demands be attached.
 */
package com.valsaria.nav.ui.fragment

import com.bririvik.aicjy.module.measure.level.LevelMeasureFragment

class LevelMeasureAction(
    private val homeFragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        com.welsalia.base.util.IntentStarter(homeFragment.requireActivity())
            .startActivity(LevelMeasureFragment::class.java)
    }
}
