/*
 * Lists NaviPath routes, giving each row's binding the route, the route's index in the data and
 * the shared selectIndex LiveData.
 */
package com.valsaria.nav.ui.adapter

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valsaria.nav.R
import com.valsaria.nav.data.entity.NaviPath
import com.valsaria.nav.databinding.ItemNaviPathBinding
import com.valsaria.nav.ui.base.BaseRecyclerViewAdapter

class NaviPathAdapter(private val selectIndex: MutableLiveData<Int>) :
    BaseRecyclerViewAdapter<NaviPath, ItemNaviPathBinding>(R.layout.item_navi_path) {
    override fun convert(holder: BaseDataBindingHolder<ItemNaviPathBinding>, item: NaviPath) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.item = item
        // Stays -1 on empty data; indexOf also yields -1 for an absent item and the first match
        // among equal items.
        var position = -1
        item.let {
            if (data.isNotEmpty()) {
                position = data.indexOf(it)
            }
        }
        dataBinding.position = position
        dataBinding.selectIndex = selectIndex
    }
}
