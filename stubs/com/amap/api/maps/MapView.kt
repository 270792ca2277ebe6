// Stand-in for AMap's map view (a renderer): a plain View that hands out one AMap and records its lifecycle.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val map: AMap = AMap(context)
    var state = "new"
        private set

    /**
     * These calls only record the state; AMap's MapView drives its map renderer through them.
     */
    fun onCreate(savedInstanceState: Bundle?) { state = "created" }
    fun onResume() { state = "resumed" }
    fun onPause() { state = "paused" }
    fun onDestroy() { state = "destroyed" }
}
