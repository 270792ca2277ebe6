/*
 * Drives the place search screen under Robolectric. Each test sets the app's shared location fix
 * and opens SearchLocationActivity with intent extras. It then types a keyword or taps a row, and
 * checks the rows shown, the result or next activity, and the history table. The helpers read rows
 * straight from the laid-out lists and their TextViews, so they depend on the row layout ids and
 * on the order of the top bar's children. History is written off the main thread, so stored rows
 * are checked by polling through waitFor rather than right after a tap.
 */
package com.valsaria.nav

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.database.AppDatabase
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.ui.activity.NavigationActivity
import com.valsaria.nav.ui.activity.SearchLocationActivity
import com.valsaria.nav.util.UserLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchLocationTest {

    /**
     * The four station names in the nearest-first order that a search for 地铁 from the Hangzhou fix
     * below is expected to give.
     */
    private val metro = listOf("武林广场地铁站", "龙翔桥地铁站", "杭州东站地铁站", "滨和路地铁站")

    /**
     * Runs the main looper through 50 ms of Robolectric's clock so posted UI work settles; it does
     * not wait for background threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun fix(latitude: Double, longitude: Double) {
        // Writes a new fix into the application's shared LiveData, which the screen reads for
        // distances; it stays set for the rest of the test, so later opens see it too.
        MyApplication.instance.appViewModel.location.value = UserLocation(latitude, longitude, null, true)
    }

    private fun history() = AppDatabase.get(RuntimeEnvironment.getApplication()).historyList()

    /** Idles until the IO work shows in [check] (the app stores history off the main thread). */
    private fun waitFor(check: () -> Boolean) {
        // Up to 100 rounds of 50 ms virtual idling and 20 ms real sleep, about 2 s of wall time,
        // let the background write land; if check still fails, the last assertTrue reports "timed
        // out".
        repeat(100) { idle(); if (check()) return; Thread.sleep(20) }
        assertTrue("timed out", check())
    }

    /**
     * setup() takes the activity through create, start, resume and visible, and the trailing idle
     * lets the first search or history load post its rows.
     */
    private fun open(vararg extras: Pair<String, Any>) = Intent().putExtras(bundleOf(*extras))
        .let { Robolectric.buildActivity(SearchLocationActivity::class.java, it).setup().get() }.also { idle() }

    /**
     * The tests find buttons by child index in this bar: index 2 clears the keyword and index 3
     * searches again, so reordering the bar's children breaks them.
     */
    private val SearchLocationActivity.topBar get() = binding.edSearch.parent as ViewGroup
    private val SearchLocationActivity.historyPanel get() = binding.rvHistoryList.parent as View

    private fun SearchLocationActivity.type(text: String) { binding.edSearch.setText(text); idle() }

    /** The row views in list order, as laid out on screen (none while the list is hidden). */
    private fun SearchLocationActivity.rowViews(history: Boolean = false): List<View> {
        val list = if (history) binding.rvHistoryList else binding.rvList
        // A hidden list gives no rows rather than its stale adapter items, so a cleared search
        // reads as empty.
        if (!list.isShown) return emptyList()
        idle()
        // Every row must be laid out: a position scrolled off screen gives null from
        // findViewByPosition, and the !! then throws.
        return (0 until list.adapter!!.itemCount).map { list.layoutManager!!.findViewByPosition(it)!! }
    }

    /** Each row as "name distance". */
    private fun SearchLocationActivity.rows(history: Boolean = false) = rowViews(history).map {
        "${it.findViewById<TextView>(R.id.tv_name)!!.text} ${it.findViewById<TextView>(R.id.tv_distance)!!.text}".trim()
    }

    private fun SearchLocationActivity.pick(index: Int, history: Boolean = false) {
        rowViews(history)[index].findViewById<View>(R.id.ll_item)!!.performClick(); idle()
    }

    /**
     * Checks that the screen closed with RESULT_OK, and returns the locationType extra (0 if
     * absent) paired with the chosen Location.
     */
    private fun SearchLocationActivity.returned(): Pair<Int, Location> {
        assertTrue(isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        val data = shadowOf(this).resultIntent
        return data.getIntExtra("locationType", 0) to data.getSerializableExtra("location") as Location
    }

    /** A finger dragged 200 px to the left across a history row; returns how far the row slid. */
    private fun SearchLocationActivity.swipe(index: Int): Int {
        val sml = rowViews(history = true)[index].findViewById<SwipeMenuLayout>(R.id.sml_item)!!
        val t = SystemClock.uptimeMillis()
        // x goes 300, 200, 100 and lifts at 100, which is a 200 px drag to the left in two 100 px
        // moves, all at one timestamp.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, x) -> sml.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 50f, 0)) }
        // A full virtual second lets the menu finish settling before scrollX is read; a positive
        // value means the delete button slid into view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return sml.scrollX
    }

    @Test
    fun typingSearchesNearTheUserAndAPickFromTheMapIsStoredAndOpensNavigation() {
        fix(30.2741, 120.1551)
        val screen = open("searchFromMap" to true)
        screen.type("地铁")
        // Rows come nearest first, in whole metres under 1 km and in kilometres with one decimal
        // above that.
        assertEquals(listOf("武林广场地铁站 806米", "龙翔桥地铁站 1.8公里", "杭州东站地铁站 5.8公里", "滨和路地铁站 9.3公里"), screen.rows())

        // Index 1 is 龙翔桥地铁站; because searchFromMap was set, the pick starts NavigationActivity
        // instead of returning a result.
        screen.pick(1)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, started.component!!.className)
        val place = Location(30.2597, 120.1646, "龙翔桥地铁站", "上城区")
        assertEquals(place, started.getSerializableExtra("location"))
        assertTrue(screen.isFinishing)
        waitFor { history() == listOf(place) }
    }

    @Test
    fun theButtonSearchesAgainOnlyNearTheUserAndBlankOrClearedKeywordsEmptyTheResultsThenBackCloses() {
        fix(39.9087, 116.3975) // Beijing: none of the places is within reach
        val screen = open()
        screen.type("地铁")
        assertEquals(emptyList<String>(), screen.rows())
        fix(30.2741, 120.1551)
        // All four stations appear after the fix moves, so this button searches again with the
        // current fix rather than reusing the earlier empty result.
        screen.topBar.getChildAt(3).performClick(); idle()
        assertEquals(metro, screen.rows().map { it.substringBefore(' ') })

        // A keyword of only spaces counts as blank and hides the result list.
        screen.type("  ")
        assertEquals(View.GONE, screen.binding.rvList.visibility)
        screen.type("地铁")
        assertEquals(4, screen.rows().size)
        screen.topBar.getChildAt(2).performClick(); idle()
        assertEquals("", screen.binding.edSearch.text.toString())
        assertEquals(emptyList<String>(), screen.rows())

        screen.binding.ivBack.performClick(); idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    @Test
    fun distancesShowWholeMetresUnder1000ElseKilometresWithOneDecimalTruncated() {
        // 西湖音乐喷泉 is at 30.2583, 120.1620; the fix is put that many metres due south of it
        val metresPerDegree = 6371008.8 * Math.PI / 180
        // The no-fix case must come first, since each fix stays set for the later cases; with no
        // fix the row has no distance. 850.6 m shows as 850米, and 1290 m (1.29 km) shows as 1.2公里:
        // both are truncated, not rounded.
        for ((metres, shown) in listOf(null to "西湖音乐喷泉", 850.6 to "西湖音乐喷泉 850米", 1290.0 to "西湖音乐喷泉 1.2公里")) {
            metres?.let { fix(30.2583 - it / metresPerDegree, 120.1620) }
            val screen = open("searchText" to "西湖音乐喷泉")
            assertEquals("西湖音乐喷泉", screen.binding.edSearch.text.toString())
            assertEquals(listOf(shown), screen.rows())
        }
    }

    @Test
    fun picksAreKeptOnceAndReturnedAndHistoryShowsWhileTheKeywordIsEmpty() {
        fix(30.2741, 120.1551)
        val (a, b) = listOf(Location(30.2722, 120.1632, metro[0], "拱墅区"), Location(30.2597, 120.1646, metro[1], "上城区"))
        // Each round picks from a fresh screen: a, then b, then a again. History is newest first,
        // and picking a again moves it to the front rather than adding a copy: [a], then [b, a],
        // then [a, b].
        for ((index, stored) in listOf(0 to listOf(a), 1 to listOf(b, a), 0 to listOf(a, b))) {
            // The locationType extra comes back unchanged with the pick. stored.size > 1 holds
            // exactly when a place was already stored before this round: false in round one, true
            // in the two after.
            val screen = open("locationType" to 3)
            // the history panel shows once a place is stored, and hides while a keyword is typed
            assertEquals(stored.size > 1, screen.historyPanel.isShown)
            screen.type("地铁")
            assertTrue(!screen.historyPanel.isShown)
            screen.pick(index)
            assertEquals(3 to stored[0], screen.returned())
            waitFor { history() == stored }
        }

        val screen = open("locationType" to 4)
        assertEquals(listOf("${a.name} 806米", "${b.name} 1.8公里"), screen.rows(history = true))
        screen.type("地铁")
        assertTrue(!screen.historyPanel.isShown)
        screen.topBar.getChildAt(2).performClick(); idle()
        assertTrue(screen.historyPanel.isShown)
        screen.pick(1, history = true)
        assertEquals(4 to b, screen.returned())
        // A fixed wait is used because the check is that nothing changes: picking b from the
        // history list returns it but leaves the stored order [a, b].
        Thread.sleep(200); idle()
        assertEquals(listOf(a, b), history())
    }

    @Test
    fun aSwipedHistoryRowDeletesItsPlaceAndDeleteAllEmptiesTheHistoryAfterTheConfirm() {
        fix(30.2741, 120.1551)
        val places = metro.take(3).map { name -> Location(30.2, 120.2, name, "") }
        // Inserted straight into the table as metro[0], [1], [2]; the panel lists them newest
        // first, hence the reversed order.
        places.forEach { AppDatabase.get(RuntimeEnvironment.getApplication()).insertHistory(it) }
        val screen = open()
        assertEquals(metro.take(3).reversed(), screen.rows(history = true).map { it.substringBefore(' ') })

        assertTrue(screen.swipe(1) > 0)
        screen.rowViews(history = true)[1].findViewById<View>(R.id.tv_delete)!!.performClick()
        val shown = { screen.rows(history = true).map { it.substringBefore(' ') } }
        // Both the table and the list must drop metro[1]; the list reloads after the background
        // delete, so its size is polled as well.
        waitFor { history() == listOf(places[2], places[0]) && shown().size == 2 }
        assertEquals(listOf(metro[2], metro[0]), shown())

        screen.binding.ivDeleteAll.performClick(); idle()
        // Delete all asks for confirmation in a popup window, read through Robolectric's latest
        // popup.
        val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(listOf("提示", "是否确定要清空历史记录", "取消", "立即清空"),
            listOf(R.id.tv_title, R.id.tv_content, R.id.tv_left, R.id.tv_right).map { dialog.findViewById<TextView>(it)!!.text.toString() })
        dialog.findViewById<View>(R.id.tv_right)!!.performClick()
        waitFor { history().isEmpty() && !screen.historyPanel.isShown }
        assertEquals(emptyList<String>(), screen.rows(history = true))
    }
}
