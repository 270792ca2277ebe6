package com.valsaria.nav.ui.activity

import com.valsaria.nav.viewmodel.SearchLocationViewModel

// 返回列表中指定位置的地点
class ChooseLocationAtIndex(private val activity: SearchLocationActivity) : (Int) -> Unit {

    /**
     * A null history list does nothing; an index outside the list throws.
     */
    override fun invoke(index: Int) {
        (activity.viewModel as SearchLocationViewModel).historyList.value?.get(index)?.let {
            activity.returnLocation(it)
        }
    }

}
