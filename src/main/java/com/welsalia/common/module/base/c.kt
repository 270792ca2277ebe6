package com.welsalia.common.module.base

import android.view.View
import androidx.fragment.app.Fragment
import com.bririvik.aicjy.module.measure.angle.AngleTipsDialogInit

/** Click that shows the angle measuring tips dialog over [fragment]. */
class c(private val fragment: Fragment, id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        com.rainy.dialog.b.b(AngleTipsDialogInit).l(fragment)
    }
}
