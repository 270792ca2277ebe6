/*
 * Supplies a shared mine-page base fragment with this app's binding, view model and version text
 * view, and wires the binding once the view exists.
 */
package com.valsaria.nav.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.valsaria.nav.databinding.FragmentMineBinding
import com.valsaria.nav.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Resolved on first use; the first read shown runs in onViewCreated after the base class has
     * set up the view.
     */
    private val mineBinding by lazy { getBinding<FragmentMineBinding>() }

    override val versionView: TextView
        get() = mineBinding.tvVersion

    override fun getViewModel(): BaseViewModel = mineViewModel

    override fun initMineData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties bound LiveData to the view's lifecycle rather than the fragment's, so binding
        // updates stop when the view is destroyed.
        mineBinding.lifecycleOwner = viewLifecycleOwner
        mineBinding.onClickListener = this
        mineBinding.viewModel = mineViewModel
    }
}
