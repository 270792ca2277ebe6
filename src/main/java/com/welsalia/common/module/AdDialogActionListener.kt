/*
 * Click handler for an ad dialog's action button. Because action runs before dismiss, the action
 * still sees the dialog open, and if the action throws, the dialog stays up.
 */
package com.welsalia.common.module

import android.app.Dialog
import android.view.View
import com.bririvik.aicjy.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog
import com.valsaria.nav.ui.fragment.HomeFragment

/** The ad dialog's action button: runs [action], then dismisses [dialog]. */
class AdDialogActionListener(
    private val dialog: Dialog,
    homeFragment: HomeFragment,
    private val action: () -> Unit,
    bindDialog: CommonBindDialog<DialogAdBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
        dialog.dismiss()
    }
}
