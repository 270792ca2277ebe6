// Stand-in for AMap's own route screen (another program): records the route requests it is given.
package com.amap.api.navi

import android.content.Context
import com.amap.api.maps.model.Poi

class AmapNaviPage private constructor() {
    /** The params of the last showRouteActivity call. */
    var params: AmapNaviParams? = null
        private set

    /**
     * Opens nothing and never uses callback; AMap's showRouteActivity starts its own route screen.
     */
    fun showRouteActivity(context: Context, params: AmapNaviParams, callback: INaviInfoCallback?) { this.params = params }

    companion object {
        private val instance = AmapNaviPage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class AmapNaviParams(val start: Poi?, val ways: List<Poi>?, val end: Poi, val naviType: AmapNaviType, val pageType: AmapPageType)

enum class AmapNaviType { DRIVER }

enum class AmapPageType { ROUTE }

interface INaviInfoCallback
