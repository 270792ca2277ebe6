/*
 * Exposes the stored cars as LiveData: load() reads them from AppDatabase, and clearAll() empties
 * the table, then publishes an empty list without re-reading.
 */
package com.valsaria.nav.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valsaria.nav.database.AppDatabase
import com.valsaria.nav.database.table.Car

class CarSettingViewModel(private val app: Application) : BaseViewModel() {
    val cars = MutableLiveData<List<Car>>()

    fun load() {
        cars.value = AppDatabase.get(app).cars()
    }

    fun clearAll() {
        AppDatabase.get(app).clearCars()
        cars.value = emptyList()
    }
}
