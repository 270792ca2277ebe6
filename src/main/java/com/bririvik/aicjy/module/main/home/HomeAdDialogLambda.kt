package com.bririvik.aicjy.module.main.home

import com.valsaria.nav.ui.fragment.HomeFragment
import android.app.Dialog

import com.welsalia.common.module.base.b
import com.welsalia.common.module.f
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.widget.a_2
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
        // The ad view and the g field are set before a() is called, so the helper has them when it
        // starts.
        helper.f = binding.adView
        helper.g = null
        helper.a()

        // Only the action button carries onAction; the two dismiss buttons never run it.
        binding.action.setOnClickListener(f(dialog, homeFragment, onAction, bindDialog))
        binding.noAction.setOnClickListener(a_2(1, bindDialog, dialog))
        binding.noAction2.setOnClickListener(b(dialog, 1))
    }
}
