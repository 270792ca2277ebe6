package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.d
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment

class HomeLaunchRulerLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // this must run while attached.
        val activity = fragment.requireActivity()
        d.a(d(activity), RulerMeasureFragment::class.java)
    }
}
