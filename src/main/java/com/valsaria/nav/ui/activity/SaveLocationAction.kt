package com.valsaria.nav.ui.activity

import androidx.lifecycle.viewModelScope
import com.valsaria.nav.database.table.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveLocationAction(private val activity: SearchLocationActivity) : (Location) -> Unit {

    /**
     * The delete runs on the IO dispatcher, while the flag below is worked out from the list
     * without the deleted place.
     */
    override fun invoke(location: Location) {
        activity.viewModel.viewModelScope.launch(
            Dispatchers.IO
        ) {
            activity.viewModel.DeleteLocationAction(location)
        }
        activity.viewModel.isShowHistoryData.postValue(
            activity.viewModel.historyList.value?.minus(location)?.isEmpty() != true
        )
    }

}
