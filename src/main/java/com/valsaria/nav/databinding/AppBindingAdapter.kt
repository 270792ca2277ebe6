/*
 * Gives SwitchView a two-way isOpen attribute: one adapter sets the state, one reads it back, and
 * one relays each toggle to the inverse-binding listener.
 */
package com.valsaria.nav.databinding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.valsaria.nav.ui.view.SwitchView

@BindingAdapter(requireAll = false, value = ["isOpenAttrChanged"])
fun onSwitchViewOpenChange(switchView: SwitchView, listener: InverseBindingListener?) {
    if (listener != null) {
        switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOff(view: SwitchView?) {
                // The state is set before onChange so the getter reads the new value; with a null
                // view only the notification happens.
                view?.isOpened =false
                listener.onChange()
            }

            override fun toggleToOn(view: SwitchView?) {
                view?.isOpened =true
                listener.onChange()
            }

        })
    }
}

@BindingAdapter("isOpen")
fun setSwitchViewOpen(switchView: SwitchView, isOpen: Boolean) {
    switchView.isOpened =isOpen
}

@InverseBindingAdapter(attribute = "isOpen", event = "isOpenAttrChanged")
fun switchViewIsOpen(switchView: SwitchView): Boolean = switchView.isOpened
