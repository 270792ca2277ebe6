/*
 * Base main activity. onCreate inflates the common activity_main layout with DataBindingUtil and
 * keeps the binding in viewBinding, which only this class can set. Subclasses supply the view
 * model and the show and hide of the message badge.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R

abstract class AhzyMainActivity : AppCompatActivity() {

    lateinit var viewBinding: ViewDataBinding
        private set

    abstract val viewModel: BaseViewModel

    abstract fun showMessageBadge()
    abstract fun hideMessageBadge()

    /** Runs at the end of onCreate, once [viewBinding] is set. */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        onActivityCreated(savedInstanceState)
    }
}
