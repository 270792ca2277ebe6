/*
 * Receives distance search results and adds up the distance of every returned item. It then
 * publishes one formatted total to the navigation view model. On any non-success code it shows a
 * failure message and leaves the value alone.
 */
package com.valsaria.nav.ui.activity

import com.amap.api.services.core.AMapException
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import util.showMessage

class DistanceSearchListener(private val activity: NavigationActivity) :
    DistanceSearch.OnDistanceSearchListener {
    override fun onDistanceSearched(distanceResult: DistanceResult, errorCode: Int) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            val distanceResults = distanceResult.distanceResults
            var distance = 0.0
            for (item in distanceResults) {
                distance += item.distance.toDouble()
            }
            // Totals of 1000 or more switch to kilometres. For example, 2345.6 becomes "2.35 公里",
            // while 850 stays "850.00 米".
            activity.viewModel.distance.value =
                if (distance >= 1000.0) "%.2f 公里".format(distance / 1000) else "%.2f 米".format(distance)
        } else {
            showMessage("获取距离失败")
        }
    }
}
