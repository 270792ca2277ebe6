/*
 * Adapts a Kotlin callback to a LiveData Observer, passing on each nullable String it receives.
 */
package com.valsaria.nav.ui.fragment

import androidx.lifecycle.Observer

class Function1Observer(
    val callback: (String?) -> Unit
) : Observer<String?> {
    override fun onChanged(t: String?) {
        callback.invoke(t)
    }
}
