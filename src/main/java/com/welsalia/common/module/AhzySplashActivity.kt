/*
 * Base splash screen. A lifecycleScope coroutine sets progressLiveData to 10, 20 … 100, waiting
 * 100 ms before each of the ten steps, so 100 arrives after about one second and the observer
 * moves on to the main screen.
 */
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.TopOnGlobalCallBack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Splash: shows getLayoutId(), preloads the ads, runs progressLiveData 0..100, then goToMain() and finish(). */
abstract class AhzySplashActivity : AppCompatActivity() {

    class AdPreloadItem(val adIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    val progressLiveData = MutableLiveData(0)

    abstract fun goToMain()
    abstract fun getLayoutId(): Int
    abstract fun onSplashStart()
    abstract fun getPreloadAdList(): ArrayList<AdPreloadItem>

    open fun initObserve() {
        progressLiveData.observe(this) {
            // LiveData hands over the latest value when the activity becomes active again, so if
            // 100 arrived in the background, the move happens on return; isFinishing stops a
            // second goToMain.
            if (it >= 100 && !isFinishing) {
                goToMain()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initObserve()
        onSplashStart()
        getPreloadAdList().forEach { TopOnGlobalCallBack.preload(this, it.adIds, it.type) }
        lifecycleScope.launch {
            for (p in 10..100 step 10) {
                delay(100)
                progressLiveData.value = p
            }
        }
    }
}
