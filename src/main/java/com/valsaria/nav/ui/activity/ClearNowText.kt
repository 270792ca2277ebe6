/*
 * Writes the clear-now label into whichever TextView it receives.
 */
package com.valsaria.nav.ui.activity

import android.widget.TextView

/**
 * 用来设置
 * 立即清空
 * 的文本
 * */
object ClearNowText : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = "立即清空"
    }
}
