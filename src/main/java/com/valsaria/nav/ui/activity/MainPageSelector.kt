package com.valsaria.nav.ui.activity

/**
 * Switches pages without a scroll animation because smoothScroll is false.
 */
class MainPageSelector(
    private val activity: MainActivity
) : Function1<Int, Unit> {

    override fun invoke(integer: Int) {
        activity.viewBinding.vpMain.setCurrentItem(integer, false)
    }
}
