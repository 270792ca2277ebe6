/*
 * Clears the search history. The delete-all call runs in a coroutine on the IO dispatcher, and the
 * history section is hidden right away.
 */
package com.valsaria.nav.ui.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearHistoryAction(private val activity: SearchLocationActivity) : (() -> Unit) {

    override fun invoke() {
        activity.viewModel.viewModelScope.launch(
            Dispatchers.IO
        ) {
            activity.viewModel.DeleteAllAction()
        }
        // This is posted without waiting for the launched delete, so the flag can change before
        // the rows are gone.
        activity.viewModel.isShowHistoryData.postValue(false)
    }

}
