package com.bririvik.aicjy.module.measure.angle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The angle screen's state: the pointer's angle in whole degrees, as text. */
class AngleMeasureViewModel : ViewModel() {
    /**
     * Starts at "0" so the screen shows 0° before any drag.
     */
    val angleText = MutableLiveData("0")
}
