/*
 * Checks that the location settings screen shows four rows, and that tapping a row starts
 * SearchLocationActivity for a result with that row's slot number and stores the place that comes
 * back. Each round trip builds the real search activity from the request intent, lets it return a
 * place, and feeds its result intent back into the settings screen. A freshly opened screen shows
 * the same names afterwards, so the chosen places outlive the activity. A cancelled search leaves
 * its slot unchanged.
 */
package com.valsaria.nav

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.ui.activity.LocationSettingActivity
import com.valsaria.nav.ui.activity.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSettingTest {

    /**
     * Builds the activity through create, start and resume, then drains the main looper so the
     * stored places are on screen before any check.
     */
    private fun open() = Robolectric.buildActivity(LocationSettingActivity::class.java, Intent()).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The four rows are root children 1 to 4; child 0 is not a row.
     */
    private fun LocationSettingActivity.rows() = (1..4).map { (binding.root as ViewGroup).getChildAt(it) as ViewGroup }

    /**
     * Child 1 of each row is the label that shows its place or the add hint.
     */
    private fun LocationSettingActivity.texts() = rows().map { (it.getChildAt(1) as TextView).text.toString() }

    @Test
    fun eachRowPicksItsSlotOnTheSearchScreenAndThePlaceIsKept() {
        val screen = open()
        // The first two slots start empty and the last two show the add hint.
        assertEquals(listOf("", "", "添加常去地点", "添加常去地点"), screen.texts())

        val picks = listOf(Location(30.2741, 120.1551, "西湖", "西湖区"), Location(30.29, 120.21, "公司楼", "江干区"))
        // Slot 2 receives the second place and slot 3 the first; the row list is 0-based, so slot
        // 2 is rows()[1].
        for ((slot, place) in listOf(2 to picks[1], 3 to picks[0])) {
            screen.rows()[slot - 1].performClick()
            val request = shadowOf(screen).nextStartedActivityForResult
            assertEquals(SearchLocationActivity::class.java.name, request.intent.component!!.className)
            // The default of 0 makes a missing extra fail this check.
            assertEquals(slot, request.intent.getIntExtra("locationType", 0))
            // the search screen answers through its own result path (LocationResultIntent)
            val search = Robolectric.buildActivity(SearchLocationActivity::class.java, request.intent).setup().get()
            search.returnLocation(place)
            assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("", "公司楼", "西湖", "添加常去地点"), screen.texts())
        // A second, newly built screen reads the same names, so the picks were stored beyond the
        // first screen.
        assertEquals(listOf("", "公司楼", "西湖", "添加常去地点"), open().texts())

        // a search left with back (no result) keeps the slot as it was
        screen.rows()[1].performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        // A cancelled result carries no data intent.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("公司楼", screen.texts()[1])
    }
}
