/*
 * Shared callback that writes a fixed hint title into a given TextView.
 */
package com.valsaria.nav.ui.activity

import android.widget.TextView

object HintTitleSetter : Function1<TextView, Unit> {

    override fun invoke(tv: TextView) {
        tv.text = "提示"
    }
}
