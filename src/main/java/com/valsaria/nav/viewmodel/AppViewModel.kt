package com.valsaria.nav.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valsaria.nav.util.UserLocation

/**
 * App-wide state held by MyApplication: the user's last successful location fix.
 */
class AppViewModel : BaseViewModel() {
    /**
     * Holds no value until the first fix is set.
     */
    val location = MutableLiveData<UserLocation>()
}
