package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.d
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment

class HomeLaunchRulerAltLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Does the same as HomeLaunchRulerLambda; requireActivity throws if the fragment has been
        // detached.
        val activity = fragment.requireActivity()
        d.a(d(activity), RulerMeasureFragment::class.java)
    }
}
