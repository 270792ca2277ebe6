/*
 * Base for data-bound BaseQuickAdapter lists. It starts with no data and ties each new row binding
 * to the RecyclerView's lifecycle owner.
 */
package com.valsaria.nav.ui.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseRecyclerViewAdapter<T, BD : ViewDataBinding>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<BD>>(
        layoutResId,
        null
    ) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<BD> {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            // This lets LiveData bound in rows, such as selectIndex, update; if no owner is found,
            // the binding stays unowned.
            parent.findViewTreeLifecycleOwner()?.also {
                dataBinding?.setLifecycleOwner(it)
            }
        }
    }
}
