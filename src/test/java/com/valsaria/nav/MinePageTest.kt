/*
 * Opens MainActivity and checks that MineFragment shows the version text and that each of four
 * rows, found by its label, starts an intent whose action and URI come from string resources. The
 * rows cover mail, dial and two web links.
 */
package com.valsaria.nav

import android.content.Intent
import android.net.Uri
import android.view.View
import com.valsaria.nav.databinding.FragmentMineBinding
import com.valsaria.nav.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    @Test
    fun showsTheVersionAndEachRowStartsItsIntent() {
        val main = startMain()
        val mine = main.page<MineFragment>()
        // The version text is expected to read 1.0.0.
        assertEquals("1.0.0", mine.getBinding<FragmentMineBinding>().tvVersion.text.toString())

        val rows = listOf(
            Triple("意见反馈", Intent.ACTION_SENDTO, "mailto:" + main.getString(R.string.feedback_email)),
            Triple("联系我们", Intent.ACTION_DIAL, "tel:" + main.getString(R.string.contact_phone)),
            Triple("隐私政策", Intent.ACTION_VIEW, main.getString(R.string.privacy_url)),
            Triple("检查更新", Intent.ACTION_VIEW, main.getString(R.string.update_url)),
        )
        for ((row, action, uri) in rows) {
            (mine.requireView().textView(row).parent as View).tap()
            // nextStartedActivity consumes the intent it returns, so each pass sees only its own
            // row's intent.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(action, started.action)
            assertEquals(Uri.parse(uri), started.data)
        }
    }
}
