// Stand-in for the rainy dialog library: a DialogFragment that inflates layoutId through data binding and runs its init with the binding and the dialog.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    /** The layout to show. */
    var layoutId: Int = 0
    /** Corner radius (dp) of the window background, set by cornerRadius. */
    var cornerRadiusDp = 0f
        private set
    /** Run after inflating, when layoutId is a binding layout. */
    var bindingInit: ((VB, Dialog) -> Unit)? = null
    var binding: VB? = null
        private set

    fun cornerRadius(radiusDp: Float) { cornerRadiusDp = radiusDp }

    /** Shows the dialog over the fragment. */
    fun show(fragment: Fragment) = show(fragment.childFragmentManager, "CommonBindDialog")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val radius = cornerRadiusDp * requireContext().resources.displayMetrics.density
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = radius })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root ?: inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { bindingInit?.invoke(it, requireDialog()) }
    }
}

/** The builder: a new dialog given to init (which sets layoutId, cornerRadius, bindingInit). */
object DialogBuilder {
    @JvmStatic
    fun build(init: (CommonBindDialog<*>) -> Unit): CommonBindDialog<*> = CommonBindDialog<ViewDataBinding>().also(init)
}
