/*
 * Hosts an AMap map view in a fragment and forwards the fragment's create, resume, pause and
 * destroy callbacks to that view, so the map follows the fragment's lifecycle. When the activity
 * is created, the map's rotation gesture, location button, compass, scale and zoom controls are
 * switched off. initView then observes the application-wide location LiveData. On each update it
 * applies a location style, turns on the location layer and moves the camera to the reported point
 * at zoom 16, and then requests an interstitial ad.
 */
package com.valsaria.nav.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.valsaria.nav.R
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.data.constant.AdConstants
import com.valsaria.nav.databinding.FragmentMapBinding
import com.valsaria.nav.ui.base.BaseFragment
import com.valsaria.nav.util.showInterAd
import com.valsaria.nav.viewmodel.AppViewModel
import com.valsaria.nav.viewmodel.MapViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : BaseFragment<FragmentMapBinding, MapViewModel>() {

    companion object {
        const val ZERO_INDEX = 0
    }

    private val mapViewModel: MapViewModel by viewModel()

    /**
     * Comes from the application singleton, so this is the same location holder that SideFragment
     * reads.
     */
    private val appViewModel: AppViewModel by lazy { MyApplication.instance.appViewModel }

    /**
     * Resolved on first use from the binding, so it must not be read before the binding exists;
     * onActivityCreated is the first place shown that reads it.
     */
    private val aMap: AMap by lazy { binding<FragmentMapBinding>().mapView.map }


    override fun getViewModel(): BaseViewModel = mapViewModel

    override fun initArguments() {
        binding<FragmentMapBinding>().setOnClickListener(this)
        binding<FragmentMapBinding>().viewModel = requireViewModel<MapViewModel>()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes the saved state to the MapView before the map object is read just below.
        binding<FragmentMapBinding>().mapView.onCreate(savedInstanceState)
        aMap.uiSettings?.run {
            isRotateGesturesEnabled = false//旋转手势
            zoomPosition = AMapOptions.ZOOM_POSITION_RIGHT_BOTTOM
            isMyLocationButtonEnabled = false
            isCompassEnabled = false//指南针
            isScaleControlsEnabled = false//比例尺
            isZoomControlsEnabled = false//缩放按钮
        }

    }

    override fun initListener() {

    }

    override fun initData() {
    }


    override fun initView() {
        // Using the fragment as owner delivers updates only while it is started. Every new
        // location repeats the whole block, so two updates move the camera twice and make two ad
        // calls.
        appViewModel.location.observe(this) { location ->
            aMap.run {
                val locationStyle = MyLocationStyle()
                // Location refresh interval in milliseconds, 1000 ms here.
                locationStyle.interval(1000)
                locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
                locationStyle.strokeColor(requireContext().getColor(R.color.map_stroke))
                locationStyle.myLocationIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.icon_earth
                        )
                    )
                )
                setMyLocationStyle(locationStyle)
                isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                //设置地图的最小缩放等级
                minZoomLevel = 1f
                //移动到定位点并设置缩放等级
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), 16f
                    )
                )
            }
            // Runs after the camera move, once for each location emission.
            showInterAd(AdConstants.AdOption.interAdMapGetLocation)
        }


    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the MapView release its map resources when the fragment is destroyed.
        binding<FragmentMapBinding>().mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding<FragmentMapBinding>().mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding<FragmentMapBinding>().mapView.onResume()
    }

}
