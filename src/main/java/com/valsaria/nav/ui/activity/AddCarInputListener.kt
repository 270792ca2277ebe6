/*
 * Copies each text passed in into the activity's view model inputText, reading the view model from
 * the activity on every call.
 */
package com.valsaria.nav.ui.activity

import com.valsaria.nav.viewmodel.AddCarViewModel

class AddCarInputListener(
    private val activity: AddCarActivity
) : Function1<String, Unit> {

    private val viewModel: AddCarViewModel
        get() = activity.viewModel

    override fun invoke(text: String) {
        viewModel.inputText.value = text
    }
}
