/*
 * Checks the map page inside MainActivity, using the shared helpers from MainScreenTest.kt. With a
 * fix, the AMap shows the my-location layer with its style, and the camera is centred on the fix
 * at zoom 16. The search bar opens SearchLocationActivity with searchFromMap set. The locate
 * control first shows an explanation dialog and then asks for the permission: a refusal closes the
 * dialog with a toast and leaves no location, and a later grant publishes the fix.
 */
package com.valsaria.nav

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.valsaria.nav.ui.activity.SearchLocationActivity
import com.valsaria.nav.ui.fragment.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapPageTest {

    @Test
    fun fixStylesTheMapAndMovesItsCameraAndTheSearchBarOpensSearchFromMap() {
        setDevice(permitted = true, fix = true)
        val main = startMain()
        val map = main.page<MapFragment>()
        val aMap = map.binding.mapView.map
        assertNotNull(aMap.myLocationStyle.myLocationIcon)
        // The stroke colour is compared against a raw resource id resolved through the activity.
        assertEquals(main.getColor(2131034203), aMap.myLocationStyle.strokeColor)
        assertTrue(aMap.isMyLocationEnabled)
        // The camera target is the Hangzhou fix from setDevice, at zoom 16.
        assertEquals(CameraPosition(LatLng(HZ_LAT, HZ_LNG), 16f), aMap.cameraPosition)

        map.binding.llSearch.tap()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchLocationActivity::class.java.name, search.component!!.className)
        assertTrue(search.getBooleanExtra("searchFromMap", false))
    }

    @Test
    fun locateControlExplainsThenAsksForThePermission() {
        setDevice(permitted = false, fix = true)
        val main = startMain()
        // The request made at startup is refused first, so the locate tap has to ask again.
        answerPermission(main, granted = false) // refused when the app opened
        val locate = main.page<MapFragment>().requireView().findViewById<android.view.View>(R.id.iv_locate)!!

        locate.tap()
        val tip = ShadowAlertDialog.getLatestAlertDialog()
        // The explanation dialog appears before the system permission request, which
        // answerPermission then answers.
        assertTrue(shadowOf(tip).message.startsWith("定位权限使用说明"))
        answerPermission(main, granted = false)
        assertFalse(tip.isShowing)
        assertEquals("未获得权限,无法继续", ShadowToast.getTextOfLatestToast())
        assertNull(appLocation.value)

        // The second tap asks again, and a grant lets the setDevice fix reach the app location.
        locate.tap()
        answerPermission(main, granted = true)
        assertEquals(HZ_LAT, appLocation.value!!.latitude, 1e-9)
    }
}
