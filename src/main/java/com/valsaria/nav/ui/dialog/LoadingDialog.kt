package com.valsaria.nav.ui.dialog

import com.valsaria.nav.R
import com.valsaria.nav.databinding.DialogLoadingBinding
import com.valsaria.nav.ui.base.BaseActivity
import com.valsaria.nav.ui.base.BaseDialog
import com.valsaria.nav.ui.view.AlphaLoadingView

/** A loading box; its AlphaLoadingView starts once the dialog is on screen. */
class LoadingDialog(activity: BaseActivity<*, *>) : BaseDialog<DialogLoadingBinding, LoadingDialog>(activity) {
    override val layoutId = R.layout.dialog_loading

    /**
     * If the layout has no alv_loading, nothing starts.
     */
    override fun initView() {
        // post runs once the view is attached, after AlphaLoadingView has built its items
        binding.root.findViewById<AlphaLoadingView>(R.id.alv_loading)?.let { v -> v.post { v.start() } }
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * animate is passed on to dismiss.
     */
    fun close(animate: Boolean) = dismiss(animate)
}
