/*
 * Lists Location search results, each with its straight-line distance from the user, optional
 * swipe-to-delete and row clicks reported by index. The user's position is read once at
 * construction, so later location changes don't alter an existing adapter's distances.
 */
package com.valsaria.nav.ui.adapter

import android.annotation.SuppressLint
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valsaria.nav.R
import com.valsaria.nav.app.MyApplication
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.databinding.ItemSearchLocationBinding
import com.valsaria.nav.ui.base.BaseRecyclerViewAdapter

class SearchLocationAdapter @SuppressLint("NotifyDataSetChanged") constructor(
    private val onItemClickListener: (Int) -> Unit
) :
    BaseRecyclerViewAdapter<Location, ItemSearchLocationBinding>(R.layout.item_search_location) {

    var deletable: Boolean = false              // 是否可滑动删除
    var onItemDeleteListener: (Location) -> Unit = {}

    private var userLatitude = 0.0
    private var userLongitude = 0.0

    init {
        userLatitude = MyApplication.instance.appViewModel.location.value?.latitude ?: 0.0
        userLongitude = MyApplication.instance.appViewModel.location.value?.longitude ?: 0.0
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchLocationBinding>, item: Location) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.item = item

        //设置距离
        if (userLatitude > 0.0) {
            dataBinding.tvDistance.text =
                formatDistance(userLatitude, userLongitude, item.latitude, item.longitude)
        }

        // Both branches set the swipe state because holders are recycled and would otherwise keep
        // the previous row's setting.
        if (!deletable) {
            dataBinding.smlItem.setSwipeEnable(false)
        } else {
            dataBinding.smlItem.setSwipeEnable(true)
            dataBinding.onItemDelClickListener = onItemDeleteListener
        }

        // The index is looked up at click time, so it matches the item's current place in data.
        dataBinding.llItem.setOnClickListener { onItemClickListener(data.indexOf(item)) }
    }

    // 小于1000米显示整数米，否则显示公里（保留一位小数）
    private fun formatDistance(
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double
    ): String {
        val distance = AMapUtils.calculateLineDistance(
            LatLng(startLatitude, startLongitude),
            LatLng(endLatitude, endLongitude)
        )
        // For example, 850.6 m gives "850米" and 2000 m gives "2.0公里"; 2345 m becomes 2.345, then
        // 23.45, then 23, then "2.3公里", so decimals are truncated, not rounded.
        return if (distance < 1000.0f) {
            "${distance.toInt()}米"
        } else {
            val kilometers = distance / 1000.0
            if (kilometers == kilometers.toInt().toDouble()) {
                "${kilometers}公里"
            } else {
                "${(kilometers * 10).toInt() / 10.0f}公里"
            }
        }
    }
}
