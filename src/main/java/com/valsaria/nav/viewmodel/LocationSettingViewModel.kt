/*
 * Keeps frequentLocation in step with the frequent places stored in AppDatabase: onViewReady()
 * fills it, and each save refills it.
 */
package com.valsaria.nav.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valsaria.nav.data.entity.FrequentLocation
import com.valsaria.nav.database.AppDatabase
import com.valsaria.nav.database.table.Location

class LocationSettingViewModel(private val app: Application) : BaseViewModel() {
    @JvmField
    val frequentLocation = MutableLiveData<FrequentLocation>()

    override fun onViewReady() {
        frequentLocation.value = AppDatabase.get(app).frequentLocation()
    }

    /** Keeps the place in its slot: 1 home, 2 company, 3 and 4 the others. */
    fun save(type: Int, location: Location) {
        AppDatabase.get(app).saveFrequent(type, location)
        // Re-reads instead of patching the old value, so the view sees exactly what the database
        // kept.
        frequentLocation.value = AppDatabase.get(app).frequentLocation()
    }
}
