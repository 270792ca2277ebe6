/*
 * Base fragment for measuring pages. onCreateView inflates the subclass's binding through
 * inflateBinding and stacks it under a TopBar in a vertical LinearLayout, which becomes the
 * fragment's view.
 */
package com.bririvik.aicjy.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bririvik.aicjy.widget.TopBar
import com.welsalia.base.arch.inflateBinding

/**
 * A page of the measuring module: [mViewBinding] (VB inflated through its static inflate) under the
 * top bar [mTopBar]. Subclasses set up in onActivityCreated, which the fragment lifecycle still calls.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : ViewModel> : Fragment() {
    lateinit var mViewBinding: VB
    var mTopBar: TopBar? = null
    abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These match the binding's static inflate(LayoutInflater, ViewGroup, boolean).
        val types = arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!)
        @Suppress("UNCHECKED_CAST")
        mViewBinding = inflateBinding(this, MYBaseFragment::class.java, types, inflater, container, false) as VB
        val topBar = TopBar(inflater.context).also { mTopBar = it }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // 48 dp in pixels; at density 2.0 the bar is 96 px high.
            addView(topBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (48 * resources.displayMetrics.density).toInt()))
            // A height of 0 with weight 1 gives the binding all the height left under the bar.
            addView(mViewBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
