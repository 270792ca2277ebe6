package com.valsaria.nav.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.view.AMapNaviView
import com.valsaria.nav.R

/**
 * Turn-by-turn navigation of the route selected on the navigation screen; "gps" = true navigates
 * with the device's position, otherwise the route is simulated.
 */
class RouteNaviActivity : AppCompatActivity() {

    private lateinit var naviView: AMapNaviView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_navi)
        // Throws at once if the layout has no navi_view.
        naviView = findViewById(R.id.navi_view)!!
        // The map view must get every lifecycle call; onCreate comes before navigation starts.
        naviView.onCreate(savedInstanceState)
        val gps = intent.getBooleanExtra("gps", false)
        // Uses the route already set on the shared AMapNavi. Without the extra, the route is
        // simulated.
        AMapNavi.getInstance(this).startNavi(if (gps) NaviType.GPS else NaviType.EMULATOR)
    }

    override fun onResume() {
        super.onResume()
        naviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        naviView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        naviView.onDestroy()
    }
}
