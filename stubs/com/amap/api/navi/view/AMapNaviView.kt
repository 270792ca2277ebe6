// Stand-in for AMap's navigation view (a renderer): a plain View that records its lifecycle.
package com.amap.api.navi.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

class AMapNaviView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var state = "new"
        private set

    /**
     * These calls only record the state; AMap's navigation view drives its renderer through them.
     */
    fun onCreate(savedInstanceState: Bundle?) { state = "created" }
    fun onResume() { state = "resumed" }
    fun onPause() { state = "paused" }
    fun onDestroy() { state = "destroyed" }
}
