/*
 * Holds the helpers the other screen tests share, plus the main-screen tests. setDevice sets the
 * location permission and the last GPS fix on Robolectric shadows before a screen starts;
 * startMain opens MainActivity and drains the looper; answerPermission completes a pending
 * permission request as the system dialog would. The tests check that a fix becomes the app-wide
 * location, that tab taps switch pages while counting interstitial requests in
 * TopOnGlobalCallBack.requests, and that locating waits for the permission.
 */
package com.valsaria.nav

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.data.constant.AdConstants
import com.valsaria.nav.databinding.ActivityMainBinding
import com.valsaria.nav.ui.activity.MainActivity
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Both location permissions are granted or denied together.
 */
private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
/**
 * The coordinates setDevice reports as the GPS fix, and the values the tests compare locations
 * against.
 */
internal const val HZ_LAT = 30.2741
internal const val HZ_LNG = 120.1551

/** The device: the location permission held or refused, and a GPS fix in Hangzhou or none. */
internal fun setDevice(permitted: Boolean, fix: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    if (permitted) shadowOf(app).grantPermissions(*LOCATION) else shadowOf(app).denyPermissions(*LOCATION)
    // Passing null clears the last known GPS location, so a locate attempt finds no fix.
    shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
        LocationManager.GPS_PROVIDER, if (fix) Location("gps").apply { latitude = HZ_LAT; longitude = HZ_LNG } else null
    )
}

internal fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Builds MainActivity through resume and drains the looper, so a fix from setDevice is already
 * published when this returns.
 */
internal fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleMain() }

/**
 * The app-wide LiveData holding the current fix, read through the application instance.
 */
internal val appLocation get() = MyApplication.instance.appViewModel.location

/**
 * single() throws when no fragment of type F is attached, or more than one is.
 */
internal inline fun <reified F> MainActivity.page(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

/** The TextView under this view that shows exactly [text]. */
internal fun View.textView(text: String): TextView = findView(this) { it is TextView && it.text.toString() == text } as TextView

/**
 * Depth-first search that tests the view itself, then each child in order; the first match wins
 * and null means none, which makes textView's cast throw.
 */
private fun findView(v: View, match: (View) -> Boolean): View? = if (match(v)) v else
    (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), match) } }

/**
 * Clicks and then drains the looper, so the click's posted effects are visible.
 */
internal fun View.tap() { performClick(); idleMain() }

/**
 * The action of the intent Android's permission request starts, which Robolectric records among
 * started activities.
 */
internal const val ASK_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"

/** Answers the last permission request the way the user does in Android's dialog. */
internal fun answerPermission(activity: Activity, granted: Boolean) {
    val shadow = shadowOf(activity)
    // Pulls every recorded started intent until none remain and keeps the last permission request;
    // other intents are consumed as well, and last throws if no request was recorded.
    val ask = generateSequence { shadow.nextStartedActivity }.last { it.action == ASK_PERMISSIONS }
    val names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    // Permissions are granted before the result arrives, so a permission check in the callback
    // already sees them held.
    if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
    // One result code per name: 0 for granted and -1 for denied, matching PackageManager's granted
    // and denied constants.
    shadow.receiveResult(ask, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (granted) 0 else -1 }))
    idleMain()
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun fixBecomesTheAppLocationAndEachTabSwitchesPageAskingItsAdOnce() {
        setDevice(permitted = true, fix = true)
        val main = startMain()
        val location = appLocation.value!!
        assertEquals(HZ_LAT, location.latitude, 1e-9)
        assertEquals(HZ_LNG, location.longitude, 1e-9)
        assertTrue(location.isSucceed)

        val binding = main.viewBinding as ActivityMainBinding
        val tabs = (binding.root as ViewGroup).getChildAt(1)
        // Holds, for each tap, how many interstitial requests for the inter-ad position it made.
        val asked = mutableListOf<Int>()
        // Two rounds: first visits to each tab, then revisits.
        repeat(2) {
            listOf("地图", "周边", "我的", "工具").forEachIndexed { index, word ->
                TopOnGlobalCallBack.requests.clear()
                tabs.textView(word).tap()
                asked += TopOnGlobalCallBack.requests.count { it == "INTERSTITIAL:" + AdConstants.AD_POSITION_INTER }
                assertEquals(index, binding.vpMain.currentItem)
                assertTrue(tabs.textView(word).isSelected)
            }
        }
        // tabs 0-2 once each, the tool tab never
        assertEquals(listOf(1, 1, 1, 0, 0, 0, 0, 0), asked)
    }

    @Test
    fun locatingWaitsForThePermissionAndAFailedFixIsDropped() {
        setDevice(permitted = false, fix = true)
        val main = startMain()
        // Without the permission, the start asks for it and publishes no location.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(main).lastRequestedPermission.requestedPermissions)
        assertNull(appLocation.value)

        answerPermission(main, granted = true)
        val fix = appLocation.value!!
        assertEquals(HZ_LAT, fix.latitude, 1e-9)

        // The second attempt is permitted but has no fix; the same object staying in place shows
        // that the failed result was not published.
        setDevice(permitted = true, fix = false)
        MainActivity.startLocation(main)
        idleMain()
        assertSame(fix, appLocation.value)
    }
}
