/*
 * Static binding adapters for any view that set click listeners, visibility and selection; a null
 * action or listener removes the click listener.
 */
package bindingadapter

import android.view.View

/** Binding adapters shared by the binding classes. */
object ViewBindingUtils {
    @JvmStatic
    fun setOnClickListener(view: View, action: (() -> Unit)?) =
        view.setOnClickListener(action?.let { View.OnClickListener { _ -> it() } })

    @JvmStatic
    fun bindClickListener(view: View, l: View.OnClickListener?) = view.setOnClickListener(l)

    @JvmStatic
    fun isVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
