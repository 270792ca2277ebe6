/*
 * Pages the lead texts from the view model in a ViewPager, one centred TextView per text. The
 * texts are read once, when the view is set up, so later changes to pages are not shown.
 */
package com.valsaria.nav.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.valsaria.nav.databinding.ActivityLeadBinding
import com.valsaria.nav.ui.base.BaseActivity
import com.valsaria.nav.viewmodel.BaseViewModel
import com.valsaria.nav.viewmodel.LeadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lead pages; the next button moves on and opens MainActivity after the last page.
 */
class LeadActivity : BaseActivity<ActivityLeadBinding, LeadViewModel>() {

    private val leadViewModel: LeadViewModel by viewModel()

    val pages get() = viewModel.pages

    override fun createViewModel(): BaseViewModel = leadViewModel

    override fun initBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun initView() {
        // A null value gives an empty list and so a pager with zero pages.
        val texts = pages.value.orEmpty()
        binding.vpLead.adapter = object : PagerAdapter() {
            override fun getCount() = texts.size

            // instantiateItem returns the TextView itself as the key, so an identity comparison is
            // enough.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                TextView(container.context).apply {
                    text = texts[position]
                    textSize = 22f
                    gravity = Gravity.CENTER
                    // The page must be added to the container here, because the pager only keeps
                    // the returned key.
                    container.addView(this)
                }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }
}
