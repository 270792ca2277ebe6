/*
 * Empties the text of whichever TextView it receives, such as an input field.
 */
package com.valsaria.nav.ui.activity

import android.widget.TextView

/**
 * 清空功能
 * 用来清空TextView内容的
*/
object ClearTextAction : (TextView) -> Unit {
    override fun invoke(editText: TextView) {
        editText.text = ""
    }
}
