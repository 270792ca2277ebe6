/*
 * Callback that turns off the home ad flag on the held MainActivity.
 */
package com.valsaria.nav.ui.activity

class DisableHomeAdAction(
    private val activity: MainActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.homeAdEnabled = false
    }
}
