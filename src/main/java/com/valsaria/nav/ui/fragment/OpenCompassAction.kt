/*
 * A no-argument callback that, when invoked, starts the compass screen using the home fragment as
 * the launch context.
 */
package com.valsaria.nav.ui.fragment

import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.compass.CompassFragment

class OpenCompassAction(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        IntentStarter(homeFragment).startActivity(CompassFragment::class.java)
    }
}
