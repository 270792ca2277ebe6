/*
 * Passes HomeLaunchRulerAltLambda, which opens the ruler screen, to the fragment's runAction
 * instead of launching it directly.
 */
package com.bririvik.aicjy.module.main.home

import com.valsaria.nav.ui.fragment.HomeFragment

class HomeShowRulerOptionLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val launcher = HomeLaunchRulerAltLambda(fragment)
        fragment.runAction(launcher)
    }
}
