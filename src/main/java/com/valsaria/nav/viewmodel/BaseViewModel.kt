package com.valsaria.nav.viewmodel

/**
 * The app's view model base; onViewReady runs once the screen's views and listeners are set.
 */
open class BaseViewModel : com.welsalia.base.arch.BaseViewModel() {
    /**
     * Does nothing by default; subclasses override it.
     */
    open fun onViewReady() {
    }
}
