/*
 * Click handler for a bound dialog's button: whichever view is clicked, it dismisses the dialog it
 * was given.
 */
package com.welsalia.common.widget

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog

/** Click that dismisses [dialog]. */
class BindDialogDismissListener(id: Int, bindDialog: CommonBindDialog<*>, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
