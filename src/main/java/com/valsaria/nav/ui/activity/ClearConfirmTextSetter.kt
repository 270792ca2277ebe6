/*
 * Shared callback that writes a fixed clear-vehicles confirmation prompt into a given TextView.
 */
package com.valsaria.nav.ui.activity

import android.widget.TextView

object ClearConfirmTextSetter : Function1<TextView, Unit> {

    override fun invoke(tv: TextView) {
        tv.text = "是否确定要清空车辆"
    }
}
