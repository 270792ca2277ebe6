package com.valsaria.nav.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * The texts are fixed, and the list size sets how many lead pages there are.
 */
class LeadViewModel : BaseViewModel() {
    /** One text per lead page. */
    val pages = MutableLiveData(listOf("精准定位，随时知道身在何处", "周边搜索，一键规划出行路线", "实用工具，测距测角随手可用"))
}
