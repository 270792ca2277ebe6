/*
 * Launches the route navigation screen based on the chosen nav mode. Mode 0 turns the travel view
 * off, and any other non-null mode turns it on. It then starts the navigation activity with a gps
 * extra set to true and finishes this activity.
 */
package com.valsaria.nav.ui.activity

import android.content.Intent

class RouteNaviLauncher(
    private val activity: NavigationActivity
) : () -> Unit {

    override fun invoke() {
        // With no mode set yet, nothing happens and the activity stays open.
        if (activity.viewModel.navMode.value != null) {
            if (activity.viewModel.navMode.value == 0) {
                // 检测是否为导航模式
                activity.naviInstance.setIsNaviTravelView(false)
            } else {
                activity.naviInstance.setIsNaviTravelView(true)
            }
            // 跳转到导航页面
            activity.startActivity(Intent(activity, RouteNaviActivity::class.java).apply {
                putExtra(
                    "gps", true
                )
            })
            activity.finish()
        }
    }

}
