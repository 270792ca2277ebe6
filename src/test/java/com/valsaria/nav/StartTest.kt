/*
 * Follows the launch path from the launcher intent. There is exactly one launcher activity,
 * SplashActivity; it shows progress and requests two ads, then starts MainActivity and finishes.
 * Times are on Robolectric's virtual clock: at 550 ms the progress bar sits between 10 and 90, and
 * one second later the handover has happened.
 */
package com.valsaria.nav

import android.content.Intent
import android.os.Looper
import android.widget.SeekBar
import com.valsaria.nav.databinding.ActivityMainBinding
import com.valsaria.nav.ui.activity.MainActivity
import com.valsaria.nav.ui.activity.SplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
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
class StartTest {

    @Test
    fun launcherSplashShowsProgressPreloadsAdsThenOpensMainOnTheSidePage() {
        // requests is a static list kept across tests, so it is emptied first to compare only this
        // launch's requests.
        TopOnGlobalCallBack.requests.clear()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(SplashActivity::class.java.name, app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550))
        assertTrue(splash.findViewById<SeekBar>(R.id.sb_progress)!!.progress in 10..90)
        assertEquals(listOf("INTERSTITIAL:YOUR_INTERSTITIAL_AD_ID", "REWARD:YOUR_REWARD_AD_ID"), TopOnGlobalCallBack.requests)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Main opens on pager page 1, the side page.
        assertEquals(1, (main.viewBinding as ActivityMainBinding).vpMain.currentItem)
    }
}
