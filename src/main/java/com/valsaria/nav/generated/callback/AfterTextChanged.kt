package com.valsaria.nav.generated.callback

import android.text.Editable
import androidx.databinding.adapters.TextViewBindingAdapter

/** Generated-style afterTextChanged callback that forwards to the binding with its source id. */
class AfterTextChanged(private val listener: Listener, private val sourceId: Int = 0) :
    TextViewBindingAdapter.AfterTextChanged {
    /**
     * Implemented by the binding. sourceId tells it which callback fired.
     */
    interface Listener {
        fun _internalCallbackAfterTextChanged(sourceId: Int, editable: Editable?)
    }

    /**
     * s may be null and is passed on unchanged.
     */
    override fun afterTextChanged(s: Editable?) = listener._internalCallbackAfterTextChanged(sourceId, s)
}
