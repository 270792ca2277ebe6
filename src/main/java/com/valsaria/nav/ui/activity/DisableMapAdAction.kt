/*
 * Callback that turns off the map ad flag on the held MainActivity.
 */
package com.valsaria.nav.ui.activity

class DisableMapAdAction(
    private val activity: MainActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.mapAdEnabled = false
    }
}
