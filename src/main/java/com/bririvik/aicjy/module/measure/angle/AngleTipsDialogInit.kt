/*
 * Sets up a CommonBindDialog to show the angle-measurement tips layout with rounded corners of
 * radius 16.
 */
package com.bririvik.aicjy.module.measure.angle

import com.bririvik.aicjy.R
import com.rainy.dialog.CommonBindDialog

object AngleTipsDialogInit : (CommonBindDialog<*>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<*>) {
        dialog.layoutId = R.layout.dialog_angle_measure_tips
        dialog.cornerRadius(16f)
    }
}
