/*
 * Base fragment for data-bound screens. onCreateView takes the root view from the parent class and
 * then obtains the view model and binding. onViewCreated makes the fragment the binding's
 * lifecycle owner, then runs initArguments, initView, initData, initListener, the view model's
 * onViewReady and loadData in that order.
 */
package com.valsaria.nav.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.valsaria.nav.viewmodel.BaseViewModel

/**
 * @Description：基类BaseFragment
 * 继承BaseVMFragment
 * 主要做了封装DataBindingView的处理和统一的设置
 *
 **/
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Both are set in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    lateinit var binding: VB

    // onCreateView方法为DataBinding提供支持
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // 先获取BaseVMFragment中的View
        val rootView = super.onCreateView(inflater, container)
        viewModel = obtainViewModel() as VM
        binding = obtainBinding() as VB
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first so LiveData bound in the layout updates for everything the init steps put in.
        binding.lifecycleOwner = this

        initArguments()
        initView()
        initData()
        initListener()
        viewModel.onViewReady()

        // Runs once on each view creation.
        loadData()
    }

    override fun isStatusBarDarkMode(): Boolean {
        return false
    }

    abstract fun initView()

    protected abstract fun initListener()

    /**
     * 在 binding.lifecycleOwner = this 之后执行
     */
    protected abstract fun initData()

    protected abstract fun loadData()

    /**
     * 获取参数在该方法进行
     */
    protected abstract fun initArguments()

}
