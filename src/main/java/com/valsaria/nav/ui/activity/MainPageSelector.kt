/*
 * Moves the main ViewPager to the given page index without smooth scrolling, through the
 * activity's view binding.
 */
package com.valsaria.nav.ui.activity

import com.valsaria.nav.databinding.ActivityMainBinding

class MainPageSelector(
    private val activity: MainActivity
) : Function1<Int, Unit> {

    override fun invoke(integer: Int) {
        (activity.viewBinding as ActivityMainBinding).vpMain.setCurrentItem(integer, false)
    }
}
