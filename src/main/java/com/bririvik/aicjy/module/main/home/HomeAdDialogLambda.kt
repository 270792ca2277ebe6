/*
 * When the ad dialog's view is bound, this callback builds a native-ad helper on the owning
 * dialog's activity and loads an ad into the binding's ad view. It then wires the three buttons:
 * one acts, and two dismiss.
 */
package com.bririvik.aicjy.module.main.home

import com.valsaria.nav.ui.fragment.HomeFragment
import android.app.Dialog

import com.welsalia.common.module.AdDialogActionListener
import com.welsalia.common.module.base.DismissDialogListener
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.widget.BindDialogDismissListener
import com.bririvik.aicjy.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog

class HomeAdDialogLambda(
    private val bindDialog: CommonBindDialog<DialogAdBinding>,
    private val homeFragment: HomeFragment,
    private val onAction: () -> Unit
) : (DialogAdBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogAdBinding, dialog: Dialog) {
        val helper = AhzyNativeAdHelper(
            bindDialog.requireActivity(),
            "YOUR_NATIVE_AD_ID",
            "ad_all"
        )
        // The ad view and the ad listener are set before loadAd() is called, so the helper has them
        // when it starts.
        helper.adContainer = binding.adView
        helper.adListener = null
        helper.loadAd()

        // Only this button receives onAction, together with the dialog, the home fragment and the
        // owning CommonBindDialog.
        binding.action.setOnClickListener(AdDialogActionListener(dialog, homeFragment, onAction, bindDialog))
        // noAction dismisses through the CommonBindDialog wrapper as well as the dialog, while
        // noAction2 gets only the raw dialog.
        binding.noAction.setOnClickListener(BindDialogDismissListener(1, bindDialog, dialog))
        binding.noAction2.setOnClickListener(DismissDialogListener(dialog, 1))
    }
}
