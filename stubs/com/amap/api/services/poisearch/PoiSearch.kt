// Stand-in for AMap's POI keyword search: searches the places data by name or category, nearest first from the bound's centre.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.Places

class PoiSearch(context: Context, private val query: Query) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnPoiSearchListener? = null
    var bound: SearchBound? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener?) { this.listener = listener }

    /** Matches places whose name or category contains the keyword (and, given one, whose category is among ctgr's "a|b"). */
    fun searchPOIAsyn() {
        val word = query.queryString.trim()
        val categories = query.category.split('|').filter { it.isNotBlank() }
        val centre = bound?.center
        // Only the bundled places are searched, and every match comes back in one result, whereas
        // AMap returns its results in pages.
        var items = Places.all
            .filter { it.name.contains(word, true) || it.category.contains(word) }
            .filter { p -> categories.isEmpty() || categories.any { p.category.contains(it) } }
            .map { p ->
                val metres = centre?.let { p.metresTo(it.latitude, it.longitude).toInt() } ?: -1
                PoiItem(p.name, LatLonPoint(p.latitude, p.longitude), p.district, p.category, metres)
            }
        bound?.let { b -> items = items.filter { it.distance <= b.range }.sortedBy { it.distance } }
        handler.post { listener?.onPoiSearched(PoiResult(ArrayList(items)), AMapException.CODE_AMAP_SUCCESS) }
    }

    /** AMap's Query(query, ctgr, city); the city is a preference only, as in AMap without a city limit. */
    class Query(val queryString: String, val category: String, val city: String)

    class SearchBound(val center: LatLonPoint, val range: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, errorCode: Int)
        fun onPoiItemSearched(item: PoiItem?, errorCode: Int)
    }
}

class PoiResult(val pois: ArrayList<PoiItem>)

/** distance: metres from the search bound's centre, -1 without a bound. */
class PoiItem(val title: String, val latLonPoint: LatLonPoint, val adName: String, val typeDes: String, val distance: Int)
