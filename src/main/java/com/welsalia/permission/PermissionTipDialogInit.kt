package com.welsalia.permission

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonBindDialog

/** Init of the permission explanation dialog shown over [fragment]: one text view with [tip]. */
class PermissionTipDialogInit(private val fragment: Fragment, private val tip: String) : (CommonBindDialog<*>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<*>) {
        // A platform layout whose root is a single TextView, which is why the cast below holds.
        dialog.layoutId = android.R.layout.simple_list_item_1
        dialog.cornerRadius(16f)
        // The view exists only after creation, so the text is set once a view owner appears. The
        // observer ends with the fragment.
        dialog.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            if (owner != null) (dialog.requireView() as TextView).text = tip
        }
    }
}
