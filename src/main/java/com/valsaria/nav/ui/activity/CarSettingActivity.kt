/*
 * Shows stored cars in a list that CarAdapter fills from the view model's cars LiveData, and opens
 * AddCarActivity with the tapped car's id. The list is refreshed by calling load on every resume,
 * after which the observer replaces the adapter's data.
 */
package com.valsaria.nav.ui.activity

import com.valsaria.nav.database.table.Car
import com.valsaria.nav.databinding.ActivityCarSettingBinding
import com.valsaria.nav.ui.adapter.CarAdapter
import com.valsaria.nav.ui.base.BaseActivity
import com.valsaria.nav.util.PathAdapterUtil
import com.valsaria.nav.viewmodel.BaseViewModel
import com.valsaria.nav.viewmodel.CarSettingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The car list; a row opens the car for editing.
 */
class CarSettingActivity : BaseActivity<ActivityCarSettingBinding, CarSettingViewModel>() {

    private val carSettingViewModel: CarSettingViewModel by viewModel()

    private val carAdapter by lazy { CarAdapter() }

    override fun createViewModel(): BaseViewModel = carSettingViewModel

    override fun initBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun initView() {
        binding.rvList.adapter = carAdapter
    }

    override fun initData() {
    }

    override fun initListener() {
        // position indexes the adapter's current data, so the id matches the row as last set by
        // the observer.
        carAdapter.setOnItemClickListener { _, _, position ->
            AddCarActivity.AddCarStarter.start(this, carAdapter.data[position].id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initObserver() {
        viewModel.cars.observe(this, CarSettingFunctionObserver {
            // The cast is unchecked, so cars must hold Car items.
            PathAdapterUtil.setList(carAdapter, it as List<Car>)
        })
    }

    /** Reloads on every return, e.g. after a car was added or edited. */
    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}
