/*
 * Base activity that creates its binding and view model lazily on first use, the view model
 * through createViewModel(). onCreate sets the binding's root as content and sets the status-bar
 * icon mode, then runs onCreateContent, initBindingCallback and loadAd in that order.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding

@Suppress("UNCHECKED_CAST")
abstract class BaseVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    val viewBinding: VB by lazy {
        // Reflection calls the static inflate(LayoutInflater) of VB, so the subclass must give VB
        // as a concrete binding class.
        inflateBinding(this, BaseVMActivity::class.java, arrayOf(LayoutInflater::class.java), layoutInflater) as VB
    }

    val mViewModel: VM by lazy { createViewModel() as VM }

    open fun createBinding(): ViewDataBinding = viewBinding

    abstract fun createViewModel(): BaseViewModel

    /** True: dark status-bar icons. */
    open fun isStatusBarDarkMode(): Boolean = false

    open fun onCreateContent(savedInstanceState: Bundle?) {}

    open fun loadAd() {}

    open fun initBindingCallback() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isStatusBarDarkMode()
        onCreateContent(savedInstanceState)
        initBindingCallback()
        loadAd()
    }
}
