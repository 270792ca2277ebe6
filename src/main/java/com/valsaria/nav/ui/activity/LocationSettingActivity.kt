package com.valsaria.nav.ui.activity

import androidx.activity.result.contract.ActivityResultContracts
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.databinding.ActivityLocationSettingBinding
import com.valsaria.nav.ui.base.BaseActivity
import com.valsaria.nav.viewmodel.BaseViewModel
import com.valsaria.nav.viewmodel.LocationSettingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The frequent places: home, company and two others; a row picks its place on the search screen.
 */
class LocationSettingActivity : BaseActivity<ActivityLocationSettingBinding, LocationSettingViewModel>() {

    private val locationSettingViewModel: LocationSettingViewModel by viewModel()

    /** The search screen answers with the slot it was opened for and the picked place. */
    private val pickLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A missing extra, or one that is not a Location, gives null and nothing is saved.
        val location = data?.getSerializableExtra("location") as? Location
        if (result.resultCode == RESULT_OK && location != null) {
            // data is non-null here because location came from it. The slot falls back to 1 when
            // locationType is absent.
            viewModel.save(data.getIntExtra("locationType", 1), location)
        }
    }

    override fun createViewModel(): BaseViewModel = locationSettingViewModel

    /**
     * type is the slot handed to the search screen and expected back as locationType.
     */
    fun onPickLocation(type: Int) {
        SearchLocationActivity.SearchLocationLauncher.launch(this, type, pickLocation)
    }

    override fun initBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }
}
