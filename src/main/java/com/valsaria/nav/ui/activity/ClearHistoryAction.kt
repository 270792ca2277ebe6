package com.valsaria.nav.ui.activity

import androidx.lifecycle.viewModelScope
import com.valsaria.nav.viewmodel.SearchLocationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearHistoryAction(private val activity: SearchLocationActivity) : (() -> Unit) {

    /**
     * The flag is posted at once and does not wait for the delete on the IO dispatcher to finish.
     */
    override fun invoke() {
        (activity.viewModel as SearchLocationViewModel).viewModelScope.launch(
            Dispatchers.IO
        ) {
            (activity.viewModel as SearchLocationViewModel).DeleteAllAction()
        }
        (activity.viewModel as SearchLocationViewModel).isShowHistoryData.postValue(false)
    }

}
