/*
 * Base list fragment that extends BaseListFragment only by passing the host activity to
 * ActivityHelper.init once the parent's onActivityCreated has run.
 */
package com.valsaria.nav.ui.base

import activityhelper.ActivityHelper
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityHelper.init(activity)
    }
}
