/*
 * Shows a map screen that computes routes from the position held in the application view model to
 * a place passed in the intent, and lets the user pick one. The map view is created and its
 * controls trimmed only after location permission is granted. initListener then checks the
 * destination, styles the location dot and starts an async distance query. Choosing a tab stores a
 * travel mode, clears the old overlays and asks the shared AMapNavi instance for drive, ride or
 * walk routes; routeSelectListener runs selectRoute after each success. The view model's path list
 * drives the route cards and the go button, and onDestroy detaches both navigator listeners.
 */
package com.valsaria.nav.ui.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.common.ItemClickListenerWrapper
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.valsaria.nav.R
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.data.constant.AdConstants
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.databinding.ActivityNavigationBinding
import com.valsaria.nav.ui.adapter.NaviPathAdapter
import com.valsaria.nav.ui.base.BaseActivity
import com.valsaria.nav.ui.dialog.LoadingDialog
import com.valsaria.nav.util.AdDisplayUtil
import com.valsaria.nav.util.PathAdapterUtil
import com.valsaria.nav.util.PermissionUtil
import com.valsaria.nav.util.showTopOnAd
import com.valsaria.nav.viewmodel.NavigationViewModel
import message.ErrorReporter
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.flyco.tablayout.listener.OnTabSelectListener

class NavigationActivity : BaseActivity<ActivityNavigationBinding, NavigationViewModel>() {

    /**
     * Provided by Koin and handed to the base class through createViewModel.
     */
    private val navigationViewModel by viewModel<NavigationViewModel>()
    /**
     * Lazy so the adapter is built only on first use, and it receives the view model's
     * selected-index holder.
     */
    private val pathAdapter by lazy { NaviPathAdapter(mViewModel.selectedRouteIndex) }
    /**
     * Holds the Lazy itself rather than delegating to it, so callers must go through .value, as
     * the tab handler does.
     */
    val loadingDialog = lazy { LoadingDialog(this) }
    /**
     * The fallback keeps the property non-null when the activity has no intent or the intent
     * carries no place. initListener then closes the screen on these zero coordinates.
     */
    val location: Location by lazy {
        intent?.run {
            getSerializableExtra("location") as? Location
        } ?: Location(0.0, 0.0, "", "")
    }

    /**
     * Lazy because the binding's map view must exist before its map is read.
     */
    val aMap: AMap by lazy {
        binding.mapView.map
    }

    /**
     * Keys are navigation route ids. selectRoute treats a card position as an index into the key
     * order, which SparseArray keeps ascending.
     */
    val routeOverLays = SparseArray<RouteOverLay>()

    val naviInstance: AMapNavi by lazy { AMapNavi.getInstance(this) }

    private val routeCalcListener = RouteCalcListener(this)

    // Each successful calculation triggers selectRoute, which applies the highlight for the
    // current selected index. One instance, so tab switches do not stack listeners.
    private val routeSelectListener = object : SimpleAMapNaviListener() {
        override fun onCalculateRouteSuccess(intArray: IntArray) {
            super.onCalculateRouteSuccess(intArray)
            selectRoute()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Map setup runs only in the granted callback. On denial the screen shows an error and
        // closes, so no map code runs without permission.
        PermissionUtil.requestPermissions(
            this,
            listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            {
                binding.mapView.onCreate(savedInstanceState)
                aMap.uiSettings?.run {
                    isRotateGesturesEnabled = false
                    zoomPosition = 1
                    isMyLocationButtonEnabled = false
                    isCompassEnabled = false
                    isScaleControlsEnabled = false
                    isZoomControlsEnabled = false
                }
            }, {
                ErrorReporter.show(this, "未获取到定位权限，无法继续")
                finish()
            })

        showTopOnAd("103661865") {}
    }

    override fun initData() {

        // An empty list clears the cards and hides the go button. Otherwise the span count equals
        // the route count, so every card fits in one row; for example, three routes give three
        // columns.
        mViewModel.naviPaths.observe(this) { list ->
            if (list.isEmpty()) {
                PathAdapterUtil.setList(pathAdapter, emptyList())
                binding.sbtGoNav.visibility = View.GONE
            } else {
                (binding.rvList.layoutManager as GridLayoutManager).spanCount = list.size
                PathAdapterUtil.setList(pathAdapter, list)
                binding.sbtGoNav.visibility = View.VISIBLE
            }
        }
    }

    override fun getStatusBarColor(): Int = Color.TRANSPARENT

    override fun createViewModel(): BaseViewModel {
        return navigationViewModel
    }

    override fun initView() {
        binding.stlTab.setTabData(mViewModel.tabData)
        binding.rvList.adapter = pathAdapter
        // Only flags the view model; acting on showRoute is left to its observers.
        binding.ivGoNav.setOnClickListener { mViewModel.showRoute.value = true }
    }

    override fun initListener() {
        // Matches the zero fallback in location. The return keeps the map setup and the distance
        // query from running for a missing place.
        if (location.latitude == 0.0 && location.longitude == 0.0) {
            ErrorReporter.show(this@NavigationActivity, "未获取到位置，请稍后重试")
            finish()
            return
        }
        // Publishes the destination to the view model before any map or query work starts.
        mViewModel.location.value = location
        //定位组件
        val locationStyle = MyLocationStyle()
        locationStyle.interval(0) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        locationStyle.strokeColor(getColor(R.color.colorBlue)) // 设置定位蓝点精度圈的边框颜色的方法。
        locationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_location
                )
            )
        )
        aMap.myLocationStyle = locationStyle //设置定位蓝点的Style

        aMap.isMyLocationEnabled = true
        aMap.minZoomLevel = 1f // 设置地图缩小等级限制
        aMap.setOnCameraChangeListener(MarkerCameraListener(location, this@NavigationActivity))

        // The distance query runs only when the app already holds a user position; otherwise it is
        // skipped without a message.
        MyApplication.instance.appViewModel.location.value?.run {
            val distanceSearch = DistanceSearch(this@NavigationActivity)
            distanceSearch.setDistanceSearchListener(
                DistanceSearchListener(this@NavigationActivity)
            )

            val distanceQuery = DistanceSearch.DistanceQuery()

            // A single origin, the user, measured to the one destination.
            distanceQuery.origins = listOf(
                LatLonPoint(latitude, longitude)
            )
            distanceQuery.destination = LatLonPoint(location.latitude, location.longitude)
            distanceQuery.type = 0

            // Asynchronous; the result is delivered to the DistanceSearchListener set above.
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery)
        }

        AdDisplayUtil.showInterstitialAd(this, AdConstants.AdOption.interAdRoute)
    }

    override fun initObserver() {

        naviInstance.addAMapNaviListener(routeCalcListener)
        binding.stlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab positions start at 0 and modes start at 1, so position 0 gives drive and
                // position 2 gives walk, matching the branches below.
                mViewModel.navMode.value = position + 1
                AdDisplayUtil.showInterstitialAd(
                    this@NavigationActivity,
                    AdConstants.AdOption.interAdMapChangeRoute
                )

                val userLocation = MyApplication.instance.appViewModel.location.value
                if (userLocation == null) {
                    ErrorReporter.show(this@NavigationActivity, "未获取到定位，无法继续")
                } else {
                    // Overlays from the previous mode are removed from the map one by one before
                    // the array is emptied, because clear() only drops the references.
                    aMap.clear()
                    routeOverLays.run {
                        val size = size()
                        for (i in 0 until size)
                            valueAt(i).removeFromMap()
                        clear()
                    }
                    // The old choice would index past the new routes.
                    mViewModel.selectedRouteIndex.value = null

                    // The drive call takes lists of points while the ride and walk calls take
                    // single points, so both forms are built.
                    val sList = ArrayList<NaviLatLng>().apply {
                        add(
                            NaviLatLng(
                                userLocation.latitude,
                                userLocation.longitude
                            )
                        )
                    }

                    val eList = ArrayList<NaviLatLng>().apply {
                        add(
                            NaviLatLng(
                                location.latitude,
                                location.longitude
                            )
                        )
                    }

                    val sNaviLatLng = NaviLatLng(
                        userLocation.latitude,
                        userLocation.longitude
                    )

                    val eNaviLatLng = NaviLatLng(
                        location.latitude,
                        location.longitude
                    )

                    naviInstance.addAMapNaviListener(routeSelectListener)


                    // Shown before any calculation starts, so the user sees progress while the
                    // navigator works.
                    loadingDialog.value.showDialog(Gravity.CENTER)
                    // 1 驾车，2 骑行，3 步行
                    when (mViewModel.navMode.value!!) {
                        1 -> naviInstance.calculateDriveRoute(
                            sList,
                            eList,
                            null,
                            10
                        )

                        2 -> naviInstance
                            .calculateRideRoute(
                                sNaviLatLng,
                                eNaviLatLng
                            )

                        3 -> naviInstance
                            .calculateWalkRoute(
                                sNaviLatLng,
                                eNaviLatLng
                            )
                    }
                }
            }

            // The first tab starts selected, so tapping it computes its routes too.
            override fun onTabReselect(position: Int) = onTabSelect(position)
        })

        // Stores the tapped card's position, then redraws the highlight at once instead of waiting
        // for a new calculation.
        pathAdapter.setOnItemClickListener(ItemClickListenerWrapper { position: Int ->
            mViewModel.selectedRouteIndex.value = position
            selectRoute()
        })
    }

    // 高亮当前选中的路线，其余路线半透明
    fun selectRoute() {
        routeOverLays.run {
            // With a single route it is chosen in the navigator even when no card has been picked,
            // for example right after a tab change resets the index.
            if (size() == 1)
                naviInstance.selectRouteId(keyAt(0))

            // Without a user choice nothing more is changed.
            val index = mViewModel.selectedRouteIndex.value ?: return
            // The index is a position in key order. With keys 12, 13 and 14 and index 1, route 13
            // is chosen: every overlay drops to 0.4 opacity, then 13 returns to full opacity with
            // z-index 10 so it draws above the others.
            val routeId = keyAt(index)
            val size = size()
            for (i in 0 until size) {
                get(keyAt(i)).setTransparency(0.4f)
            }
            get(routeId)?.run {
                setTransparency(1f)
                setZindex(10)
            }
            naviInstance.selectRouteId(routeId)
        }
    }

    // The singleton navigator would otherwise keep calling into this closed screen.
    override fun onDestroy() {
        // The listeners are removed before the map view is destroyed, so no late route callback
        // reaches a destroyed map.
        super.onDestroy()
        naviInstance.removeAMapNaviListener(routeCalcListener)
        naviInstance.removeAMapNaviListener(routeSelectListener)
        binding.mapView.onDestroy()
    }

    override fun initBinding() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }
}
