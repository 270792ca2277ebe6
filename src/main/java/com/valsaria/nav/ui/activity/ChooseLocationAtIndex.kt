/*
 * Hands the history entry at the clicked index back to the activity. A null list or null entry
 * does nothing.
 */
package com.valsaria.nav.ui.activity

// 返回列表中指定位置的地点
class ChooseLocationAtIndex(private val activity: SearchLocationActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        activity.viewModel.historyList.value?.get(index)?.let {
            activity.returnLocation(it)
        }
    }

}
