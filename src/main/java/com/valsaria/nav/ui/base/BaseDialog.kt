/*
 * Base popup that shows a data-bound layout. showDialog loads layoutId, sets the gravity and
 * outside-dismiss, and then shows it. When the library reports the content view, it is bound, and
 * initData, initView, initListener and onBindingReady run in that order.
 */
package com.valsaria.nav.ui.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow

abstract class BaseDialog<VB : ViewDataBinding, D : BaseDialog<VB, D>>(
    activity: BaseActivity<*, *>
) : BasePopupWindow(activity) {

    /**
     * Read only in showDialog, so changing it affects the next show.
     */
    var dismissable: Boolean = false

    val onBindingReady: VB.() -> Unit = {}

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    lateinit var binding: VB

    override fun onViewCreated(contentView: View) {
        DataBindingUtil.bind<ViewDataBinding>(contentView)?.run {
            binding = this as VB
            initData()
            initView()
            initListener()
            onBindingReady(binding)
        }
    }

    /**
     * 加载布局并按指定 gravity 显示弹窗
     */
    open fun showDialog(gravity: Int) {
        setContentView(layoutId)
        setPopupGravity(gravity)
        setOutSideDismiss(dismissable)
        showPopupWindow()
    }
}
