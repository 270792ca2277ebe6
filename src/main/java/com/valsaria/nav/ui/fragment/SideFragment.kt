/*
 * A fragment that gives its binding the view model and click listener and otherwise leaves the
 * lifecycle hooks empty. Its one real behaviour is searchLocation. That method requests both
 * location permissions. If they are granted and the shared application location holds a successful
 * fix, it opens the location search screen with the query. If they are granted but there is no
 * usable fix, it asks the view model to start locating. If they are denied, it passes the work to
 * the host activity's own permission request.
 */
package com.valsaria.nav.ui.fragment

import android.Manifest
import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.databinding.FragmentSideBinding
import com.valsaria.nav.ui.activity.EmptyAction
import com.valsaria.nav.ui.activity.MainActivity
import com.valsaria.nav.ui.activity.SearchLocationActivity
import com.valsaria.nav.ui.base.BaseFragment
import com.valsaria.nav.util.PermissionUtil
import com.valsaria.nav.viewmodel.SideViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SideFragment : BaseFragment<FragmentSideBinding, SideViewModel>() {
    companion object {
        const val ZERO_INDEX = 0
    }

    private val sideViewModel: SideViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = sideViewModel

    override fun onResume() {
        super.onResume()
    }

    override fun initArguments() {
        binding<FragmentSideBinding>().viewModel = requireViewModel<SideViewModel>()
        binding<FragmentSideBinding>().onClickListener = this
    }

    override fun initListener() {

    }

    override fun initData() {
    }


    override fun initView() {
    }

    override fun loadData() {
    }


    /**
     * The denied branch casts the host to MainActivity, so this fragment must live in a
     * MainActivity or that branch throws.
     */
    fun searchLocation(searchText: String) {
        val activity = requireActivity()
        PermissionUtil.requestPermissions(
            activity,
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            {
                // 已授权
                val userLocation = MyApplication.instance.appViewModel.location.value
                // The value is null until some location has been posted. A null value and a failed
                // fix both go to initLocation, and the search text is not passed on in that
                // branch.
                if (userLocation != null && userLocation.isSucceed) {
                    val starter = IntentStarter(requireActivity())
                    // If a search screen is already in the task, the activities above it are
                    // cleared and that instance receives the new intent instead of a second one
                    // being created.
                    starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // Extras use plain string keys, so the receiving screen must read the same
                    // spelling.
                    starter.putExtra("searchFromMap", true)
                    starter.putExtra("searchText", searchText)//地点名称
                    starter.startActivity(SearchLocationActivity::class.java, null)
                } else {
                    requireViewModel<SideViewModel>().initLocation()
                }
            },
            {
                // 未授权
                (requireActivity() as MainActivity).requestLocationPermission(EmptyAction)
            })
    }
}
