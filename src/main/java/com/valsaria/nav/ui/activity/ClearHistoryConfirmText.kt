/*
 * Writes the clear-history confirmation question into the TextView it is given. It is one shared
 * object.
 */
package com.valsaria.nav.ui.activity

import android.widget.TextView

/**
 * 定义一个object用来实现
 * TextView
 * 的方法来进行setText;,
 * */
object ClearHistoryConfirmText : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = "是否确定要清空历史记录"
    }
}
