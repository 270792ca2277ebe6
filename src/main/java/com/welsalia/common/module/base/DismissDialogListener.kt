/*
 * Shared click handler: whichever view is clicked, the given dialog is dismissed.
 */
package com.welsalia.common.module.base

import android.app.Dialog
import android.view.View

/** Click that dismisses [dialog]. */
class DismissDialogListener(private val dialog: Dialog, id: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
