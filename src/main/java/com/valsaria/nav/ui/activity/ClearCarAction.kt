/*
 * Callback that clears everything through the car-setting activity's view model, which is fetched
 * from the activity at each invocation.
 */
package com.valsaria.nav.ui.activity

import com.valsaria.nav.viewmodel.CarSettingViewModel

class ClearCarAction(
    private val activity: CarSettingActivity
) : Function0<Unit> {

    private val viewModel: CarSettingViewModel
        get() = activity.viewModel

    override fun invoke() {
        viewModel.clearAll()
    }
}
