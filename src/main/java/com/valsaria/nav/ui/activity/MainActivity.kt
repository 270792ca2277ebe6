/*
 * Hosts the main screen as a four-page view pager with swiping turned off, so pages change only
 * through setCurrentItem, either directly or via MainViewModel.mainPageId. On creation it binds
 * the layout, tints the status bar and builds the pages. It then asks for location permission and,
 * if granted, requests a single fix through the AMap client, and finally shows an interstitial ad.
 * showInterAd switches the page first, then shows an interstitial for that index unless its ad
 * switch is off. requestLocationPermission offers the same location fix behind a permission prompt
 * with explanatory text.
 */
package com.valsaria.nav.ui.activity

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.permission.requestPermissionWithTip
import com.amap.api.location.AMapLocationClient
import com.valsaria.nav.R
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.data.constant.AdConstants
import com.valsaria.nav.databinding.ActivityMainBinding
import com.valsaria.nav.ui.adapter.MainPageAdapter
import com.valsaria.nav.ui.fragment.HomeFragment
import com.valsaria.nav.ui.fragment.MapFragment
import com.valsaria.nav.ui.fragment.MineFragment
import com.valsaria.nav.ui.fragment.SideFragment
import com.valsaria.nav.util.AdDisplayUtil
import com.valsaria.nav.util.PermissionUtil
import com.valsaria.nav.util.UserLocation
import com.valsaria.nav.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class MainActivity : AhzyMainActivity() {

    companion object {

        const val DEFAULT_INDEX = 0

        // Requests a single location fix and stops and releases the client once it has been delivered
        fun startLocation(activity: MainActivity) {
            activity.apply {
                val amapClient = AMapLocationClient(MyApplication.instance)
                // Guards the listener so only the first delivered fix is handled, even if more
                // callbacks arrive before the client is stopped.
                var isLocationGet = false
                amapClient.setLocationListener { location ->
                    if (!isLocationGet) {
                        LocationUpdateHandler(UserLocation(location))
                        isLocationGet = true
                        amapClient.stopLocation()
                        amapClient.onDestroy()
                    }
                }
                amapClient.startLocation()
            }
        }
    }

    override fun showMessageBadge() {
    }

    override fun hideMessageBadge() {
    }

    override val viewModel: MainViewModel by viewModel()

    /**
     * viewBinding comes from the base class; the cast throws ClassCastException if that binding is
     * not an ActivityMainBinding.
     */
    private val binding by lazy { viewBinding as ActivityMainBinding }

    private val fragments = arrayListOf<Fragment>()
    /**
     * Sized from fragments on first access, one false per page; reading it before
     * onActivityCreated fills fragments yields an empty list that is never resized.
     */
    private val fragmentFlags: ArrayList<Boolean> by lazy {
        arrayListOf<Boolean>().apply {
            for (fragment in fragments) {
                this.add(false)
            }
        }
    }

    //广告位的开关
    var homeAdEnabled: Boolean = true
    var mapAdEnabled: Boolean = true
    var mineAdEnabled: Boolean = true


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            lifecycleOwner = this@MainActivity
            viewModel = this@MainActivity.viewModel
            onClickListener = this@MainActivity
        }

        StatusBarUtil.setStatusBarColor(this, getColor(R.color.c_dad9ff))
        StatusBarUtil.setStatusBarMode(this, true)


        binding.vpMain.run {
            // With swiping off, pages change only through setCurrentItem.
            isUserInputEnabled = false
            // Keeping all four pages alive means switching tabs never recreates a fragment or
            // loses its state.
            offscreenPageLimit = 3
        }
        // Page indices follow this add order: 0 map, 1 side, 2 mine, 3 home; mainPageId and
        // showInterAd use the same indices.
        fragments.add(MapFragment())
        fragments.add(SideFragment())
        fragments.add(MineFragment())
        fragments.add(HomeFragment())
        binding.vpMain.adapter = MainPageAdapter(this, fragments)
        // Opens on index 1, the SideFragment, without a scroll animation.
        binding.vpMain.setCurrentItem(1, false)

        // From here on, each value set on mainPageId, including those from showInterAd, moves the
        // pager without animation.
        viewModel.mainPageId.observe(this) { index ->
            binding.vpMain.setCurrentItem(index, false)
        }

        // The denial callback is empty, so the screen stays usable without a location fix.
        PermissionUtil.requestPermissions(
            this,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            { startLocation(this) },
            {}
        )

        // Shown on every creation, whatever homeAdEnabled holds.
        AdDisplayUtil.showInterstitialAd(this, AdConstants.AdOption.interAdHome)
    }

    fun requestLocationPermission(onGetLocation: () -> Unit) {
        val permission = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        // onGetLocation runs right after the fix is requested, not when the listener later
        // receives a location.
        val permitLocation = {
            startLocation(this)
            onGetLocation.invoke()
        }
        requestPermissionWithTip(
            permission,
            "定位权限使用说明:需要开启定位权限，才能使用定位功能 ",
            "未获得权限,无法继续",
            success = permitLocation
        )
    }


    fun showInterAd(index: Int) {
        // Set before the switch checks, so the page changes even when that index's ad is disabled
        // or no ad exists for it.
        viewModel.mainPageId.value = index
        // Index 0 is gated by homeAdEnabled and uses interAdHome; indices 1 and 2 share
        // interAdTab, each with its own switch; index 3 or any other value only changes the page.
        when (index) {
            0 -> if (!homeAdEnabled) return else {
                val adOption = AdConstants.AdOption.interAdHome
                // Each branch hands its own action object to AdDisplayUtil as a third argument;
                // the startup ad in onActivityCreated passes none.
                val clearFlag = DisableHomeAdAction(this)
                AdDisplayUtil.showInterstitialAd(this, adOption, clearFlag)
            }

            1 -> if (!mapAdEnabled) return else {
                val adOption = AdConstants.AdOption.interAdTab
                val clearFlag = DisableMapAdAction(this)
                AdDisplayUtil.showInterstitialAd(this, adOption, clearFlag)
            }

            2 -> if (!mineAdEnabled) return else {
                val adOption = AdConstants.AdOption.interAdTab
                val clearFlag = DisableMineAdAction(this)
                AdDisplayUtil.showInterstitialAd(this, adOption, clearFlag)
            }

            else -> return
        }
    }

}
