/*
 * Tests NavigationActivity, which opens on a place passed as the "location" extra. It shows the
 * distance from the app-wide fix, lets mode tabs compute routes through AMapNavi into rows and
 * RouteOverLay overlays, and its start control opens RouteNaviActivity. setUp resets the AMapNavi
 * instance and the ad request log, grants the permissions and sets the app location, so every test
 * starts from the same state. Some tests fill naviPaths themselves and call RouteCalcListener to
 * feed a computed result to the screen.
 */
package com.valsaria.nav

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.ui.activity.NavigationActivity
import com.valsaria.nav.ui.activity.RouteCalcListener
import com.valsaria.nav.ui.activity.RouteNaviActivity
import com.valsaria.nav.util.UserLocation
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * 0.01° of latitude north of the setUp location at the same longitude, about 1.11 km away
     * (0.01 × ~111.2 km per degree).
     */
    private val place = Location(30.2841, 120.1551, "西湖", "西湖区")

    @Before
    fun setUp() {
        // AMapNavi is process-wide, so destroying it keeps paths and selections from one test out
        // of the next.
        AMapNavi.destroy()
        TopOnGlobalCallBack.requests.clear()
        shadowOf(app).grantPermissions(*perms)
        MyApplication.instance.appViewModel.location.value = UserLocation(30.2741, 120.1551, "", true)
    }

    /**
     * Advances the main looper clock by 100 ms, running delayed tasks as well as queued ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    /**
     * A null place leaves out the extra, which the screen treats as having no place.
     */
    private fun start(place: Location?) = Robolectric.buildActivity(NavigationActivity::class.java,
        Intent(app, NavigationActivity::class.java).apply { place?.let { putExtra("location", it) } }).setup().get().also { idle() }
    /**
     * Collects the text of every TextView under a view, in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * The tab strip's first child holds the tab views, and i picks a mode tab by position.
     */
    private fun NavigationActivity.tab(i: Int) = (binding.stlTab.getChildAt(0) as ViewGroup).getChildAt(i).performClick().also { idle() }
    private fun NavigationActivity.rows() = (0 until binding.rvList.childCount).map { binding.rvList.getChildAt(it) }
    private fun NavigationActivity.overlays() = aMap.overlays.filterIsInstance<RouteOverLay>()

    @Test
    fun placeShowsDistanceRouteTabsComputeAndStartOpensTurnByTurn() {
        val a = start(place)
        val b = a.binding
        assertEquals(listOf("西湖", "距您当前位置1.11 公里", "西湖区"), texts(b.flBottom).take(3))
        assertEquals(View.GONE, b.stlTab.visibility)
        b.ivGoNav.performClick(); idle()
        // Tapping the go control hides the place card and shows the tabs, while the start button
        // stays hidden until routes exist.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(b.flBottom, b.stlTab, b.sbtGoNav).map { it.visibility })

        // 驾车 starts selected; tapping it computes driving routes behind the loading dialog
        (b.stlTab.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The dialog is already showing right after the tap and is gone once the looper has run.
        assertTrue(a.loadingDialog.value.isShowing)
        idle()
        assertFalse(a.loadingDialog.value.isShowing)
        // Each row reads time, length and camera count.
        assertEquals(listOf(listOf("1 分钟", "1 KM", "0")), a.rows().map { texts(it) })
        val drive = a.overlays().single()
        a.tab(1)
        assertEquals(listOf(listOf("4 分钟", "1 KM", "0")), a.rows().map { texts(it) })
        // Switching modes removes the previous overlay from the map and leaves only the new one.
        assertFalse(drive.isAddedToMap)
        assertEquals(1, a.overlays().size)
        assertEquals(View.VISIBLE, b.sbtGoNav.visibility)

        TopOnGlobalCallBack.requests.clear()
        b.sbtGoNav.performClick(); idle()
        // One tap on start requests exactly one interstitial.
        assertEquals(listOf("INTERSTITIAL:103662039"), TopOnGlobalCallBack.requests)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(RouteNaviActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("gps", false))
        assertTrue(a.isFinishing)
        Robolectric.buildActivity(RouteNaviActivity::class.java, next).setup()
        val navi = AMapNavi.getInstance(app)
        assertEquals(NaviType.GPS, navi.startedNaviType)
        // With a single path, its id is the selected route.
        assertEquals(navi.naviPaths.keys.single(), navi.selectedRouteId)
    }

    @Test
    fun routeListKeepsThreeWithLengthAndTimeTextsAndTappingOneHighlightsIt() {
        val a = start(Location(30.2771, 120.1551, "近处", "西湖区"))
        // 0.003° of latitude is about 333.59 m; distances under 1 km are shown in metres.
        assertEquals("距您当前位置333.59 米", a.binding.tvDistance.text.toString())
        a.binding.ivGoNav.performClick()
        val navi = a.naviInstance
        val p = NaviLatLng(30.2741, 120.1551)
        // Paths 1 to 4 as (length in m, time in s, cameras).
        listOf(Triple(1499, 3900, 2), Triple(1500, 120, 0), Triple(999, 45, 0), Triple(5000, 7200, 0)).forEachIndexed { i, (len, s, cams) ->
            navi.naviPaths[i + 1] = AMapNaviPath(len, s, p, p, List(cams) { AMapNaviCameraInfo() })
        }
        RouteCalcListener(a).onCalculateRouteSuccess(AMapCalcRouteResult(1, null, intArrayOf(1, 2, 3, 4)))
        idle()
        // Only the first three paths become rows: 3900 s is 65 minutes, 1499 m rounds to 1 KM and
        // 1500 m to 2 KM, 999 m stays in metres, and 45 s stays in seconds.
        assertEquals(listOf(listOf("1 小时 5 分钟", "1 KM", "2"), listOf("2 分钟", "2 KM", "0"), listOf("45 秒", "999 M", "0")),
            a.rows().map { texts(it) })
        // Even so, all four paths get overlays.
        assertEquals(4, a.overlays().size)

        a.rows()[1].performClick(); idle()
        // The tapped row and its overlay become opaque, and the rest are set to 0.4.
        assertEquals(listOf(0.4f, 1f, 0.4f), a.rows().map { it.alpha })
        assertEquals(listOf(0.4f, 1f, 0.4f, 0.4f), a.overlays().map { it.transparency })
        // Selection follows the tapped row's path id, which is 2 here.
        assertEquals(2, navi.selectedRouteId)

        // another mode replaces them (and the old choice does not outlive them)
        val old = a.overlays()
        a.tab(2)
        assertTrue(old.none { it.isAddedToMap })
        // 333.59 m rounds to 334 M in this mode.
        assertEquals(listOf(listOf("4 分钟", "334 M", "0")), a.rows().map { texts(it) })
        assertEquals(navi.naviPaths.keys.single(), navi.selectedRouteId)
    }

    @Test
    fun aClosedScreenLetsGoOfTheNavigatorAndItsMap() {
        // The controller is kept so that the lifecycle can be driven to destroy later.
        val closed = Robolectric.buildActivity(NavigationActivity::class.java,
            Intent(app, NavigationActivity::class.java).putExtra("location", place)).setup()
        val a = closed.get().also { idle() }
        a.binding.ivGoNav.performClick()
        val p = NaviLatLng(30.2741, 120.1551)
        (1..3).forEach { a.naviInstance.naviPaths[it] = AMapNaviPath(1000 * it, 60 * it, p, p, emptyList()) }
        RouteCalcListener(a).onCalculateRouteSuccess(AMapCalcRouteResult(1, null, intArrayOf(1, 2, 3)))
        idle()
        // The third route is selected before the screen closes.
        a.rows()[2].performClick(); idle()
        closed.pause().stop().destroy()
        // Destroying the screen also destroys its MapView.
        assertEquals("destroyed", a.binding.mapView.state)

        // routes computed on the next screen reach only that screen
        val b = start(place)
        b.binding.ivGoNav.performClick()
        b.tab(1)
        assertEquals(1, b.overlays().size)
        // The closed screen's overlay collection still holds its three, untouched by the new
        // screen's route.
        assertEquals(3, a.routeOverLays.size())
    }

    @Test
    fun missingPlaceRefusedPermissionAndNoFixAnswerWithTheirMessages() {
        val noPlace = start(null)
        // With no place, the screen toasts and finishes.
        assertEquals("未获取到位置，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertTrue(noPlace.isFinishing)

        shadowOf(app).denyPermissions(*perms)
        val refused = start(place)
        val req = shadowOf(refused).lastRequestedPermission
        // The denial goes straight to the callback with the recorded request code.
        refused.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("未获取到定位权限，无法继续", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.isFinishing)

        shadowOf(app).grantPermissions(*perms)
        // Without an app fix, computing routes toasts, adds no paths and keeps the screen open.
        MyApplication.instance.appViewModel.location.value = null
        val noFix = start(place)
        noFix.binding.ivGoNav.performClick()
        noFix.tab(1)
        assertEquals("未获取到定位，无法继续", ShadowToast.getTextOfLatestToast())
        assertTrue(noFix.naviInstance.naviPaths.isEmpty())
        assertFalse(noFix.isFinishing)
    }

    @Test
    fun goControlOpensAmapRoutePageAndBackCloses() {
        val a = start(Location(30.2591, 120.1501, "断桥", "西湖区"))
        a.binding.tvGo.performClick(); idle()
        // The route page records the parameters it was last opened with, and its end point comes
        // from the place.
        val end = AmapNaviPage.getInstance().params!!.end
        assertEquals(listOf("断桥", 30.2591, 120.1501), listOf(end.name, end.coordinate.latitude, end.coordinate.longitude))
        assertTrue(a.isFinishing)
        val b = start(place)
        // The back control finishes the screen.
        b.binding.flBack.performClick(); idle()
        assertTrue(b.isFinishing)
    }
}
