/*
 * Base activity that fixes the setup order for data-bound screens. onCreate sets the status bar
 * color and mode. In onCreateContent, the binding gets this activity as its lifecycle owner, and
 * then initBinding, initData, initView, initListener, the view model's onViewReady and
 * initObserver run in that order. The binding and view model are built lazily on first use.
 */
package com.valsaria.nav.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.valsaria.nav.viewmodel.BaseViewModel
import statusbar.StatusBarUtil

/**
 * @Description：activity 基类
 * 继承BaseVMActivity
 *
 **/
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    val binding: VB by lazy { createBinding() as VB }

    val viewModel by lazy { createViewModel() as VM }

    abstract fun initBinding()

    /**
     * binding.lifecycleOwner = this 之后执行
     */
    open fun initData() {}

    abstract fun initView()

    open fun initListener() {}

    abstract fun initObserver()

    open fun clickBack(view: View) {
        this.onBackPressed()
    }

    override fun isStatusBarDarkMode(): Boolean {
        return false
    }

    /**
     * Subclasses override this to change the color applied in onCreate; the default is white.
     */
    open fun getStatusBarColor(): Int {
        return getColor(com.kwad.sdk.R.color.white)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        initBinding()
        initData()
        init()
    }

    private fun init() {
        initView()
        initListener()
        viewModel.onViewReady()

        initObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, getStatusBarColor())
        StatusBarUtil.setStatusBarMode(this, true)
    }

}
