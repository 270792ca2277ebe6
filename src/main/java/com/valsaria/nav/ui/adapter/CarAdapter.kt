/*
 * Shows Car records in a recycler list, one item_car row each, filled through data binding.
 */
package com.valsaria.nav.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valsaria.nav.R
import com.valsaria.nav.database.table.Car
import com.valsaria.nav.databinding.ItemCarBinding
import com.valsaria.nav.ui.base.BaseRecyclerViewAdapter

class CarAdapter : BaseRecyclerViewAdapter<Car, ItemCarBinding>(R.layout.item_car) {
    override fun convert(holder: BaseDataBindingHolder<ItemCarBinding>, item: Car) {
        // Rows whose holder has no binding are skipped without setting the item.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.item = item
    }
}
