package com.welsalia.common.common

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** BRVAH item-click listener that passes only the position on. */
class ItemClickListenerWrapper(private val onClick: (position: Int) -> Unit) : OnItemClickListener {
    /**
     * The adapter and view are not passed on. Callers find the item by its position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onClick(position)
}
