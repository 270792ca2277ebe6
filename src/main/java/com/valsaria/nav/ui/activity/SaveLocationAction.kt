package com.valsaria.nav.ui.activity

import androidx.lifecycle.viewModelScope
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.viewmodel.SearchLocationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveLocationAction(private val activity: SearchLocationActivity) : (Location) -> Unit {

    /**
     * The delete runs on the IO dispatcher, while the flag below is worked out from the list
     * without the deleted place.
     */
    override fun invoke(location: Location) {
        (activity.viewModel as SearchLocationViewModel).viewModelScope.launch(
            Dispatchers.IO
        ) {
            (activity.viewModel as SearchLocationViewModel).DeleteLocationAction(location)
        }
        (activity.viewModel as SearchLocationViewModel).isShowHistoryData.postValue(
            (activity.viewModel as SearchLocationViewModel).historyList.value?.minus(location)?.isEmpty() != true
        )
    }

}
