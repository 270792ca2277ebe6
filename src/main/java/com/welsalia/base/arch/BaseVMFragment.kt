/*
 * Base fragment that inflates the binding named by its VB type argument in onCreateView and keeps
 * it, so obtainBinding() and binding() work only after that call. The platform's three-argument
 * onCreateView is final and forwards to an overridable two-argument one; the view model comes from
 * getViewModel().
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    private var viewBinding: VB? = null

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // getMethod matches exact types, so inflate's boolean parameter needs the primitive class.
        val types = arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!)
        return (inflateBinding(this, BaseVMFragment::class.java, types, inflater, container, false) as VB)
            .also { viewBinding = it }.root
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    fun obtainBinding(): ViewDataBinding = viewBinding!!

    fun obtainViewModel(): BaseViewModel = getViewModel()

    abstract fun getViewModel(): BaseViewModel

    fun <T> binding(): T = obtainBinding() as T

    fun <T> requireViewModel(): T = getViewModel() as T

    open fun isStatusBarDarkMode(): Boolean = false
}
