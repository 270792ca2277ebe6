/*
 * Checks the side page of the main screen: its address line and the shortcut words that open the
 * place search. The device's permission and fix are changed through setDevice between steps, and
 * the next tap acts on them. With a fix, a tap starts SearchLocationActivity with searchFromMap
 * and the word; without a fix it locates instead; without permission it goes through a permission
 * request.
 */
package com.valsaria.nav

import android.view.ViewGroup
import com.valsaria.nav.ui.activity.SearchLocationActivity
import com.valsaria.nav.ui.fragment.SideFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SidePageTest {
    /**
     * The ten shortcut words; each is shown as a text on the page and found by that text.
     */
    private val words = listOf("美食", "加油站", "地铁", "商场", "超市", "娱乐休闲", "银行", "药店", "充电站", "停车场")

    @Test
    fun addressShowsTheAreaAndEachShortcutSearchesItsWord() {
        setDevice(permitted = true, fix = true)
        val main = startMain()
        val side = main.page<SideFragment>()
        assertEquals("武林广场地铁站", side.binding.tvAddress.text.toString())

        val searchImage = (side.binding.llTopAddress as ViewGroup).getChildAt(1)
        // The extra empty entry stands for the search icon, child 1 of the top address row.
        for (word in words + "") {
            if (word.isEmpty()) searchImage.tap() else side.requireView().textView(word).tap()
            val search = shadowOf(main).nextStartedActivity
            assertEquals(SearchLocationActivity::class.java.name, search.component!!.className)
            assertTrue(search.getBooleanExtra("searchFromMap", false))
            assertEquals(word, search.getStringExtra("searchText"))
        }
    }

    @Test
    fun withoutAFixAShortcutLocatesAndWithoutThePermissionItAsksMain() {
        setDevice(permitted = true, fix = false)
        val main = startMain()
        val side = main.page<SideFragment>()
        assertNull(appLocation.value)

        setDevice(permitted = true, fix = true)
        side.requireView().textView("美食").tap()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(HZ_LAT, appLocation.value!!.latitude, 1e-9)
        assertEquals("武林广场地铁站", side.binding.tvAddress.text.toString())

        setDevice(permitted = false, fix = true)
        side.requireView().textView("银行").tap()
        answerPermission(main, granted = false)
        assertEquals(ASK_PERMISSIONS, shadowOf(main).nextStartedActivity.action)
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.startsWith("定位权限使用说明"))
    }
}
