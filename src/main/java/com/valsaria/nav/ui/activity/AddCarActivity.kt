/*
 * Hosts a screen bound to AddCarViewModel. The car id from the launching intent is handed to the
 * view model in initListener, together with a request to show an interstitial ad. initBinding
 * gives the layout this activity as its click listener, plus the view model. AddCarStarter is the
 * entry point that puts the id into the intent.
 */
package com.valsaria.nav.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.valsaria.nav.data.constant.AdConstants
import com.valsaria.nav.databinding.ActivityAddCarBinding
import com.valsaria.nav.ui.base.BaseActivity
import com.valsaria.nav.util.AdDisplayUtil
import com.valsaria.nav.viewmodel.AddCarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCarActivity : BaseActivity<ActivityAddCarBinding, AddCarViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val addCarViewModel: AddCarViewModel by viewModel()

    /**
     * Read once on first use; a missing extra or a null intent gives -100.
     */
    private val carId: Long by lazy {
        intent?.getLongExtra("carId", -100L) ?: -100L
    }

    override fun createViewModel(): BaseViewModel {
        return addCarViewModel
    }

    override fun initListener() {
        //传递车辆id到viewModel

        viewModel.carId = carId

        AdDisplayUtil.showInterstitialAd(this, AdConstants.AdOption.interAdPlaceSetting)
    }

    override fun initBinding() {
        binding.apply {
            onClickListener = this@AddCarActivity
            viewModel = this@AddCarActivity.viewModel
        }

    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    object AddCarStarter {
        fun start(context: FragmentActivity, carId: Long) {
            val starter = IntentStarter(context)
            // With these flags, an AddCarActivity already in the task is brought to the front and
            // the activities above it are closed, rather than a second copy being stacked.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.putExtra("carId", carId)
            starter.startActivity(AddCarActivity::class.java, null)
        }
    }
}
