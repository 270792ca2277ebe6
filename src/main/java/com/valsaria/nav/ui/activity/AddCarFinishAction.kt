/*
 * Callback that closes the held add-car activity when invoked.
 */
package com.valsaria.nav.ui.activity

class AddCarFinishAction(
    private val activity: AddCarActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
