package com.valsaria.nav.ui.activity

import androidx.lifecycle.viewModelScope
import com.valsaria.nav.viewmodel.SearchLocationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectLocationAction(private val activity: SearchLocationActivity) : (Int) -> Unit {

    /**
     * A null result list does nothing; an index outside the list throws.
     */
    override fun invoke(index: Int) {
        (activity.viewModel as SearchLocationViewModel).location.value?.get(index)?.let {
            (activity.viewModel as SearchLocationViewModel).viewModelScope.launch(Dispatchers.IO) {
                (activity.viewModel as SearchLocationViewModel).InsertLocationAction(it)
            }
            // The location is returned without waiting for the insert on the IO dispatcher to
            // finish.
            activity.returnLocation(it)
        }
    }

}
