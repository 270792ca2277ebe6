/*
 * Drives the guide and login screens under Robolectric and checks each outcome through view state,
 * the shadow activity's started intents and the latest toast. The guide test pages through a
 * three-page pager with its next button and expects the tap on the last page to start MainActivity
 * and finish the screen. The login test taps both sign-in channels before and after ticking the
 * agreement checkbox and reads each reply from the toast. Every click is followed by idle(), so
 * posted main-looper work and LiveData observers run before the assertions.
 */
package com.valsaria.nav

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.valsaria.nav.databinding.ActivityLoginBinding
import com.valsaria.nav.ui.activity.LeadActivity
import com.valsaria.nav.ui.activity.LoginActivity
import com.valsaria.nav.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LeadLoginTest {

    /**
     * Runs everything queued on the paused main looper; without it, posted observers and page
     * changes would not yet show.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun nextMovesThroughThePagesThenOpensMainAndCloses() {
        val lead = Robolectric.buildActivity(LeadActivity::class.java, Intent()).setup().get()
        idle()
        val pager = lead.binding.vpLead
        // The page texts come from the activity's LiveData, so each page can be matched against
        // what the pager renders.
        val pages = lead.pages.value!!
        assertEquals(3, pager.adapter!!.count)
        for (i in pages.indices) {
            assertEquals(i, pager.currentItem)
            // The pager may keep neighbouring pages as children, so it is enough that any child
            // shows the current page's text.
            assertTrue((0 until pager.childCount).any { (pager.getChildAt(it) as TextView).text == pages[i] })
            // No activity may start before the last page is reached, e.g. after the first and
            // second taps.
            assertNull(shadowOf(lead).nextStartedActivity)
            lead.binding.btNext.performClick(); idle()
        }
        // After three taps the pager stays on index 2, because the third tap starts MainActivity
        // instead of paging.
        assertEquals(2, pager.currentItem)
        assertEquals(MainActivity::class.java.name, shadowOf(lead).nextStartedActivity.component!!.className)
        assertTrue(lead.isFinishing)
    }

    @Test
    fun signInAsksForTheAgreementThenHandsEachChannelOnAndBackCloses() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        idle()
        // The binding is recovered from the first child of the content frame, which is where data
        // binding put the layout root.
        val binding = androidx.databinding.DataBindingUtil.getBinding<ActivityLoginBinding>(login.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val root = binding.root as ViewGroup
        // The channel buttons are picked by position as root children 3 and 4, so reordering the
        // layout breaks this test.
        val (wechat, qq) = root.getChildAt(3) to root.getChildAt(4)
        // The unticked drawable's resource id is kept so the later untick can be compared against
        // it.
        val unticked = shadowOf(binding.ivCheckbox.drawable).createdFromResId
        assertEquals(R.drawable.ic_login_agree_unselect, unticked)

        // Without the agreement, both channels answer with the same toast instead of trying to
        // sign in.
        for (button in listOf(wechat, qq)) {
            button.performClick(); idle()
            assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        }
        binding.ivCheckbox.performClick(); idle()
        assertTrue(binding.viewModel!!.oIsAgree.value!!)
        assertEquals(R.drawable.ic_login_agree_select, shadowOf(binding.ivCheckbox.drawable).createdFromResId)
        // the served WeChat SDK and the QQ stand-in answer that their apps are missing here
        wechat.performClick(); idle()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        qq.performClick(); idle()
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast())
        // A second tap on the checkbox toggles the agreement off and restores the starting
        // drawable.
        binding.ivCheckbox.performClick(); idle()
        assertFalse(binding.viewModel!!.oIsAgree.value!!)
        assertEquals(unticked, shadowOf(binding.ivCheckbox.drawable).createdFromResId)

        // Root child 0 is tapped as the back control, which finishes the screen.
        root.getChildAt(0).performClick()
        assertTrue(login.isFinishing)
    }
}
