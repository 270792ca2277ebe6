/*
 * Passes a list to a BaseQuickAdapter's setList with matching element types.
 */
package com.valsaria.nav.util

import com.chad.library.adapter.base.BaseQuickAdapter

object PathAdapterUtil {
    fun <T> setList(adapter: BaseQuickAdapter<T, *>, list: List<T>) = adapter.setList(list)
}
