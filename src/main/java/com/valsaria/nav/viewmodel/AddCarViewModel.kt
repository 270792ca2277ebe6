package com.valsaria.nav.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valsaria.nav.database.AppDatabase
import com.valsaria.nav.database.table.Car

class AddCarViewModel(private val app: Application) : BaseViewModel() {
    val brand = MutableLiveData<String>()

    /** The plate number, fed by AddCarInputListener. */
    val inputText = MutableLiveData<String>()
    val registrationDate = MutableLiveData<String>()
    val mileage = MutableLiveData<String>()
    /**
     * false until a stored car is shown.
     */
    val isDef = MutableLiveData(false)

    /** The car being edited; -100 (or any id not stored) is a new car. Setting it shows a stored car. */
    var carId: Long = -100L
        set(value) {
            field = value
            // An id that is not stored leaves the current fields as they are.
            AppDatabase.get(app).car(value)?.let {
                brand.value = it.brand
                inputText.value = it.number
                registrationDate.value = it.registrationDate
                mileage.value = it.mileage
                isDef.value = it.isDef
            }
        }

    fun save() {
        AppDatabase.get(app).saveCar(
            Car(carId, brand.value, inputText.value, registrationDate.value, mileage.value, isDef.value == true)
        )
    }
}
