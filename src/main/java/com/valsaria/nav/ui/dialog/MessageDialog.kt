/*
 * Each text is set by a caller-supplied lambda that receives its TextView in initView, so a caller
 * can set text, colour or visibility; the defaults leave the views as laid out.
 */
package com.valsaria.nav.ui.dialog

import android.widget.TextView
import com.valsaria.nav.R
import com.valsaria.nav.databinding.DialogMessageBinding
import com.valsaria.nav.ui.base.BaseActivity
import com.valsaria.nav.ui.base.BaseDialog

/** A title, a message and two buttons (left = cancel, right = confirm); either button closes it. */
class MessageDialog(activity: BaseActivity<*, *>) : BaseDialog<DialogMessageBinding, MessageDialog>(activity) {
    var title: (TextView) -> Unit = {}
    var content: (TextView) -> Unit = {}
    var leftText: (TextView) -> Unit = {}
    var rightText: (TextView) -> Unit = {}
    var leftAction: (TextView) -> Unit = {}
    /**
     * Takes no view, unlike leftAction.
     */
    var rightAction: () -> Unit = {}

    override val layoutId = R.layout.dialog_message

    override fun initView() {
        title(binding.tvTitle)
        content(binding.tvContent)
        leftText(binding.tvLeft)
        rightText(binding.tvRight)
    }

    override fun initData() {}

    override fun initListener() {
        // The action runs before dismiss, while the dialog is still showing.
        binding.tvLeft.setOnClickListener { leftAction(binding.tvLeft); dismiss() }
        binding.tvRight.setOnClickListener { rightAction(); dismiss() }
    }
}
