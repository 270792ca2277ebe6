/*
 * Open, empty ViewModel that the base activity and fragment bound VM to.
 */
package com.welsalia.base.arch

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
