/*
 * Adapts a one-argument callback to a LiveData Observer, passing every value straight through.
 */
package com.valsaria.nav.ui.activity

import androidx.lifecycle.Observer

class NavigationFunctionObserver(
    private val listener: Function1<Any?, Unit>
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        listener(it)
    }
}
