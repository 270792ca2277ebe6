/*
 * Checks shared UI pieces under Robolectric, each hosted in an activity built with setup(): the
 * message and loading dialogs, the AlphaLoadingView step animation, and the two-way binding of the
 * default-car switch. Dialog content is read from the latest popup window, so each read must
 * follow the show it refers to. The loading-view test counts finish reports in one counter shared
 * by every view it builds.
 */
package com.valsaria.nav

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.kwad.sdk.utils.kv.KvOperationRecord
import com.valsaria.nav.ui.activity.AddCarActivity
import com.valsaria.nav.ui.activity.CarSettingActivity
import com.valsaria.nav.ui.dialog.LoadingDialog
import com.valsaria.nav.ui.dialog.MessageDialog
import com.valsaria.nav.ui.view.AlphaLoadingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SharedPartsTest {

    /**
     * Idles the main looper by ms of virtual time; the default of 0 runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Gives the alpha of each ImageView child in order, skipping other children; the assertions
     * read 1f as a finished item and 0.3f as one not yet shown.
     */
    private fun AlphaLoadingView.alphas() =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<ImageView>().map { it.alpha }

    @Test
    fun dialogsShowTheirTextsRunTheirActionsAndClose() {
        val host = Robolectric.buildActivity(CarSettingActivity::class.java, Intent()).setup().get()
        val ran = mutableListOf<String>()
        // Each text property is a lambda given the TextView to fill; the actions record which
        // button ran.
        val dialog = MessageDialog(host).apply {
            title = { it.text = "T" }; content = { it.text = "C" }; leftText = { it.text = "L" }; rightText = { it.text = "R" }
            leftAction = { ran += "left" }; rightAction = { ran += "right" }
        }
        // The same dialog is shown twice, once per button, which also checks that it can reopen
        // after closing; ran must end as left then right.
        for (button in listOf(R.id.tv_left, R.id.tv_right)) {
            dialog.showDialog(Gravity.CENTER); idle()
            assertTrue(dialog.isShowing)
            val view = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            assertEquals(listOf("T", "C", "L", "R"),
                listOf(R.id.tv_title, R.id.tv_content, R.id.tv_left, R.id.tv_right).map { view.findViewById<TextView>(it)!!.text.toString() })
            view.findViewById<TextView>(button)!!.performClick(); idle(1000)
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("left", "right"), ran)

        // the loading box starts its AlphaLoadingView (6 items in dialog_loading, no pause) and closes
        val loading = LoadingDialog(host)
        // 100 ms is enough for all six items to reach 1f, since this view has no pause point.
        loading.showDialog(Gravity.CENTER); idle(100)
        assertTrue(loading.isShowing)
        val items = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<AlphaLoadingView>(R.id.alv_loading)!!
        assertEquals(List(6) { 1f }, items.alphas())
        loading.close(false); idle(1000)
        assertFalse(loading.isShowing)
    }

    // (Robolectric ends each animator on its first frame, so a run is followed step by step, not by time)
    @Test
    fun loadingViewPausesAtItsSuspendPointContinuesAndReportsTheFinishOnce() {
        val host = Robolectric.buildActivity(CarSettingActivity::class.java, Intent()).setup().get()
        var finished = 0
        // Each view is added to the host's root layout and increments the one finished counter, so
        // the expected counts below (1, 2, 3) add up across the three views.
        fun view() = AlphaLoadingView(host).apply { onLoadingFinish = { finished++ }; (host.binding.root as ViewGroup).addView(this) }

        // defaults: 10 items, a pause after item 8
        val run = view()
        run.start(); idle(100)
        // Eight items at 1f and two at 0.3f: the run stopped at its pause point after item 8.
        assertEquals(List(8) { 1f } + List(2) { 0.3f }, run.alphas())
        assertEquals(0, finished)
        run.continueLoading(); idle(100)
        assertEquals(List(10) { 1f }, run.alphas())
        assertEquals(1, finished)
        // Finishing or continuing a view that has already finished reports nothing more.
        run.loadingFinish(); run.continueLoading(); idle(100)
        assertEquals(1, finished)

        // suspended: the running item ends and the next waits for continue
        val held = view()
        held.suspendLoading(); held.start(); idle(100)
        assertEquals(listOf(1f) + List(9) { 0.3f }, held.alphas())
        held.continueLoading(); idle(100)
        assertEquals(List(10) { 1f }, held.alphas())
        assertEquals(2, finished)

        // finishing early shows every item at once and reports once, though an item was still running
        val early = view()
        // loadingFinish is called right after start, before any idling, and still reports only
        // once.
        early.start(); early.loadingFinish(); idle(100)
        assertEquals(List(10) { 1f }, early.alphas())
        assertEquals(3, finished)
    }

    @Test
    fun switchViewIsOpenBindsBothWaysAndKvRecordCountersStartUnset() {
        val add = Robolectric.buildActivity(AddCarActivity::class.java, Intent().putExtra("carId", -100L)).setup().get()
        val isDef = add.viewModel.isDef
        // Setting the LiveData opens the switch; each click below flips the switch and writes the
        // new state back into isDef.
        isDef.value = true; idle()
        assertTrue(add.binding.swDef.isOpened)
        add.binding.swDef.performClick(); idle()
        assertEquals(false, isDef.value)
        assertFalse(add.binding.swDef.isOpened)
        add.binding.swDef.performClick(); idle()
        assertEquals(true, isDef.value)

        // KvOperationRecord: every counter starts unset (-1) and prints
        assertEquals("KvOperationRecord{putCount=-1, getFailedCount=-1, getSuccessCount=-1}", KvOperationRecord().toString())
    }
}
