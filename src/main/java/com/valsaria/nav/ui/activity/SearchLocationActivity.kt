/*
 * Search screen for picking a place: it fills a result list from the view model's location
 * LiveData and a deletable history list from historyList, then hands a chosen Location either to
 * navigation or back to the caller. Intent extras give the location type, whether the search came
 * from the map page, and any starting keyword. initView seeds the keyword and runs a search at
 * once when one was given. Both adapters get callbacks that hold this activity, and the history
 * observer decides whether the history section is shown.
 */
package com.valsaria.nav.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.welsalia.base.util.IntentStarter
import com.valsaria.nav.data.constant.AdConstants
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.databinding.ActivitySearchLocationBinding
import com.valsaria.nav.ui.adapter.SearchLocationAdapter
import com.valsaria.nav.ui.base.BaseActivity
import com.valsaria.nav.util.AdDisplayUtil
import com.valsaria.nav.util.PathAdapterUtil
import com.valsaria.nav.viewmodel.SearchLocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding, SearchLocationViewModel>() {

    /*定位类型*/
    val locationType by lazy {
        // Defaults to 1 both when the extra is absent and when there is no intent;
        // SearchLocationLauncher is the shown caller that sets it.
        intent?.getIntExtra("locationType", 1) ?: 1
    }

    /**地图主页搜索*/
    private val searchFromMap: Boolean by lazy {
        intent?.getBooleanExtra("searchFromMap", false) ?: false
    }

    private val searchText: String by lazy {
        // An empty value here means initView runs no initial search.
        intent?.getStringExtra("searchText") ?: ""
    }

    private val searchLocationViewModel: SearchLocationViewModel by viewModel()

    private val resultAdapter: SearchLocationAdapter by lazy {
        SearchLocationAdapter(SelectLocationAction(this))
    }

    private val historyAdapter: SearchLocationAdapter by lazy {
        // Only the history list gets a delete handler and is marked deletable; the result list is
        // not.
        SearchLocationAdapter(ChooseLocationAtIndex(this)).apply {
            onItemDeleteListener = SaveLocationAction(this@SearchLocationActivity)
            deletable = true
        }
    }

    override fun getStatusBarColor(): Int {
        return android.graphics.Color.TRANSPARENT
    }

    override fun initView() {
        binding.rvList.adapter = resultAdapter
        binding.rvHistoryList.adapter = historyAdapter
        // The history observer reads keyWord, so a non-empty searchText here keeps the history
        // section hidden.
        viewModel.keyWord.value = searchText
        viewBinding.edSearch.setText(searchText)
        if (searchText.isNotEmpty()) {
            // Searches with the EditText contents, which equal the searchText set just above.
            viewModel.search(viewBinding.edSearch.text.toString())
        }
    }

    /**
     * Returns the instance that Koin supplies through the viewModel() delegate.
     */
    override fun createViewModel(): SearchLocationViewModel {
        return searchLocationViewModel
    }

    override fun initObserver() {
        viewModel.location.observe(this, Observer {
            PathAdapterUtil.setList(resultAdapter, it)
        })
        viewModel.historyList.observe(this, Observer {
            PathAdapterUtil.setList(historyAdapter, it)
            // Example: three history entries with keyword "abc" give false, the same entries with
            // a null or empty keyword give true, and an empty list always gives false.
            viewModel.isShowHistoryData.value =
                it.isNotEmpty() && viewModel.keyWord.value.isNullOrEmpty()
        })
    }

    override fun initBinding() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    override fun loadAd() {
        // Shows an interstitial ad on this screen using the search ad option.
        AdDisplayUtil.showInterstitialAd(this, AdConstants.AdOption.interAdSearch)
    }


    object SearchLocationLauncher {
        /**
         * Only locationType is set here, so searchFromMap stays false and searchText stays empty,
         * and returnLocation takes the setResult path.
         */
        fun launch(context: FragmentActivity, type: Int, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, SearchLocationActivity::class.java).apply {
                putExtra("locationType", type)
            }
            launcher.launch(intent)
        }
    }

    // 从地图搜索时直接打开导航页，否则把选中的地点返回给调用方
    fun returnLocation(location: Location) {
        if (searchFromMap) {
            IntentStarter(this).apply {
                // CLEAR_TOP together with SINGLE_TOP reuses an existing NavigationActivity and
                // drops the activities above it, instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("location", location)
            }.startActivity(NavigationActivity::class.java, null)
            finish()
        } else {
            val intent = Intent()
            // LocationResultIntent fills the empty intent with the location before setResult
            // passes it back.
            LocationResultIntent(this, location).invoke(intent)
            setResult(
                RESULT_OK,
                intent
            )
            finish()
        }
    }

    override fun initBindingCallback() {
    }

}
