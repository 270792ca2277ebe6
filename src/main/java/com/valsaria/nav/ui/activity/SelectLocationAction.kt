/*
 * Takes the search result at the clicked index and inserts it through the view model in an IO
 * coroutine. It returns the result to the activity at once, without waiting for the insert. A null
 * list or null entry does nothing.
 */
package com.valsaria.nav.ui.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectLocationAction(private val activity: SearchLocationActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        activity.viewModel.location.value?.get(index)?.let {
            activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
                activity.viewModel.InsertLocationAction(it)
            }
            activity.returnLocation(it)
        }
    }

}
