/*
 * Startup screen built on AhzySplashActivity. It makes the status bar transparent in light mode,
 * mirrors the base class's progressLiveData onto a SeekBar, and opens MainActivity when the base
 * class calls goToMain. getPreloadAdList gives the base class an interstitial entry and a reward
 * entry to load ahead of time.
 */
package com.valsaria.nav.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.valsaria.nav.R
import h6.StatusBarHelper
import java.util.ArrayList

class SplashActivity : AhzySplashActivity() {

    lateinit var progressBar: SeekBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightMode(this)
        // The !! throws if no sb_progress view is found in the current content.
        progressBar = findViewById(R.id.sb_progress)!!
    }

    override fun initObserve() {
        super.initObserve()// 设置进度条
        // progressBar has to be assigned in onCreate before any progress value arrives, because
        // reading the lateinit field earlier throws.
        progressLiveData.observe(this, Observer { progress ->
            progressBar.progress = progress
        })
    }

    override fun goToMain() {
        IntentStarter(this).apply {
            // Reuses an existing MainActivity and clears the activities above it rather than
            // starting a second copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.startActivity(MainActivity::class.java, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onSplashStart() {
    }

    override fun getPreloadAdList(): ArrayList<AhzySplashActivity.AdPreloadItem> {
        // Each entry pairs an array of ad ids with its ad type, and the interstitial entry is
        // added before the reward entry.
        return arrayListOf<AhzySplashActivity.AdPreloadItem>().apply {
            // 加载插屏
            if ("YOUR_INTERSTITIAL_AD_ID".isNotEmpty()) {
                add(
                    AhzySplashActivity.AdPreloadItem(
                        arrayOf("YOUR_INTERSTITIAL_AD_ID"),
                        TopOnGlobalCallBack.AdType.INTERSTITIAL
                    )
                )
            }
            // 加载激励
            if ("YOUR_REWARD_AD_ID".isNotEmpty()) {
                add(
                    AhzySplashActivity.AdPreloadItem(
                        arrayOf("YOUR_REWARD_AD_ID"),
                        TopOnGlobalCallBack.AdType.REWARD
                    )
                )
            }
        }
    }
}
