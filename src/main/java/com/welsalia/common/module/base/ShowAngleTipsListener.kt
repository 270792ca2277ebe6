package com.welsalia.common.module.base

import android.view.View
import androidx.fragment.app.Fragment
import com.bririvik.aicjy.module.measure.angle.AngleTipsDialogInit
import com.rainy.dialog.DialogBuilder

/** Click that shows the angle measuring tips dialog over [fragment]. */
class ShowAngleTipsListener(private val fragment: Fragment, id: Int) : View.OnClickListener {
    /**
     * Shown over the fragment, so the dialog lives in its child fragment manager.
     */
    override fun onClick(v: View) {
        DialogBuilder.build(AngleTipsDialogInit).show(fragment)
    }
}
