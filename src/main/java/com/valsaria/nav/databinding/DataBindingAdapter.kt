/*
 * Binding adapters that push a view's top padding or top margin below the status bar. The offset
 * is the platform status_bar_height dimension plus an extra dp value converted to pixels.
 */
package com.valsaria.nav.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * The status bar part is 0 when the dimension is not found, and a null dp counts as 0. The dp
 * value is rounded to pixels: at density 2.75, 8 dp gives 22 + 0.5 = 22.5, which truncates to 22.
 */
private fun View.statusBarPlus(dp: Int?): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val bar = if (id > 0) resources.getDimensionPixelSize(id) else 0
    return bar + ((dp ?: 0) * resources.displayMetrics.density + 0.5f).toInt()
}

/** Top padding = status bar height + dp. */
@BindingAdapter("paddingStatusBar")
fun paddingStatusBar(view: View, dp: Int) =
    view.setPadding(view.paddingLeft, view.statusBarPlus(dp), view.paddingRight, view.paddingBottom)

/** Top margin = status bar height + dp. */
@BindingAdapter("marginStatusBar")
fun marginStatusBar(view: View, dp: Int?) {
    // Views whose layout params have no margins are left unchanged. Assigning layoutParams back
    // makes the view lay out again.
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin = view.statusBarPlus(dp)
    view.layoutParams = lp
}
