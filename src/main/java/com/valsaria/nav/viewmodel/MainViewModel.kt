package com.valsaria.nav.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Starts with a value, so each observer gets 1 as soon as it attaches.
 */
class MainViewModel : BaseViewModel() {
    /** The page MainActivity shows; it opens on the middle page. */
    val mainPageId = MutableLiveData(1)
}
