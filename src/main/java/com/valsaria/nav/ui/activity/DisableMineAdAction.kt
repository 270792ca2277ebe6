/*
 * Callback that turns off the mine ad flag on the held MainActivity.
 */
package com.valsaria.nav.ui.activity

class DisableMineAdAction(
    private val activity: MainActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.mineAdEnabled = false
    }
}
