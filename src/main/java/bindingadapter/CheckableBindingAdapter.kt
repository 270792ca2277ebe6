package bindingadapter

import android.widget.ImageView

object CheckableBindingAdapter {
    /** Marks the image selected and activated, so a state drawable can show the checked look. */
    @JvmStatic
    fun setChecked(view: ImageView, checked: Boolean) {
        // Both states are set, so drawables keyed on either state_selected or state_activated
        // follow.
        view.isSelected = checked
        view.isActivated = checked
    }
}
