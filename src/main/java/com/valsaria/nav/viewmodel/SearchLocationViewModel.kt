/*
 * Backs the place-search screen. search() sends an asynchronous AMap POI query and writes the
 * mapped results to location, while the history list is read from and written to AppDatabase.
 * keyWord must hold the current key when an answer arrives, because answers for any other key are
 * dropped. History changes re-read the table, except a full clear, which publishes an empty list
 * directly.
 */
package com.valsaria.nav.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.database.AppDatabase
import com.valsaria.nav.database.table.Location

class SearchLocationViewModel(private val app: Application) : BaseViewModel() {
    val keyWord = MutableLiveData<String>()

    /** The search results. */
    val location = MutableLiveData<List<Location>>()

    val historyList = MutableLiveData<List<Location>>()

    val isShowHistoryData = MutableLiveData<Boolean>()

    override fun onViewReady() {
        historyList.value = AppDatabase.get(app).historyList()
    }

    /** Searches the places around the user's fix; a blank key empties the results. */
    fun search(key: String) {
        if (key.isBlank()) {
            location.value = emptyList()
            return
        }
        val poiSearch = PoiSearch(app, PoiSearch.Query(key, "", ""))
        // With a known app-wide fix, the query is limited to a circle of radius 50000 around it;
        // without one, it runs with no bound.
        MyApplication.instance.appViewModel.location.value?.let {
            poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(it.latitude, it.longitude), 50000)
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                // An answer for a key the user has already changed is dropped.
                if (code != AMapException.CODE_AMAP_SUCCESS || keyWord.value != key) return
                // A failed answer leaves the earlier results shown; a successful answer with no
                // result becomes an empty list.
                location.value = result?.pois.orEmpty().map {
                    Location(it.latLonPoint.latitude, it.latLonPoint.longitude, it.title, it.adName)
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }

    fun InsertLocationAction(location: Location) {
        AppDatabase.get(app).insertHistory(location)
        // postValue lets these history actions be called off the main thread.
        historyList.postValue(AppDatabase.get(app).historyList())
    }

    fun DeleteLocationAction(location: Location) {
        AppDatabase.get(app).deleteHistory(location)
        historyList.postValue(AppDatabase.get(app).historyList())
    }

    fun DeleteAllAction() {
        AppDatabase.get(app).clearHistory()
        historyList.postValue(emptyList())
    }
}
