package com.valsaria.nav.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valsaria.nav.data.entity.NaviPath
import com.valsaria.nav.database.table.Location

class NavigationViewModel : BaseViewModel() {
    /** Distance from the user to the place, as text. */
    @JvmField
    val distance = MutableLiveData<String>()

    /** False shows the place card, true the route part (tabs, routes, start button). */
    @JvmField
    val showRoute = MutableLiveData(false)

    /** The place to navigate to. */
    @JvmField
    val location = MutableLiveData<Location>()

    /**
     * Routes for the place; null until first set.
     */
    val naviPaths = MutableLiveData<List<NaviPath>>()

    /** 1 drive, 2 ride, 3 walk. */
    val navMode = MutableLiveData<Int>()

    /**
     * This and navMode are null until first set, so readers must handle null.
     */
    val selectedRouteIndex = MutableLiveData<Int>()

    /**
     * Tab titles in navMode order, so mode m has the title tabData[m - 1].
     */
    val tabData = arrayOf("驾车", "骑行", "步行")
}
