package com.welsalia.permission

import com.rainy.dialog.CommonBindDialog

/** Holds the explanation dialog shown while a permission request is open. */
object PermissionTipDialog {
    /**
     * Set while a tip is shown; null when none is open.
     */
    var dialog: CommonBindDialog<*>? = null

    /** Dismisses and forgets the dialog (when the answer comes). */
    fun close() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }
}
