package com.bririvik.aicjy.module.measure.angle

import com.bririvik.aicjy.R
import com.rainy.dialog.CommonBindDialog

object AngleTipsDialogInit : (CommonBindDialog<*>) -> Unit {
    override fun invoke(firstAdTipsDialog: CommonBindDialog<*>) {
        firstAdTipsDialog.w = R.layout.dialog_angle_measure_tips
        // The dialog uses the angle tips layout set on w.
        firstAdTipsDialog.j(16f)
    }
}
