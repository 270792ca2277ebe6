/*
 * Feeds ViewPager2 the caller's prebuilt fragments, one page per list entry, in list order.
 */
package com.valsaria.nav.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter(fragmentActivity: FragmentActivity, fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    private val fragments : List<Fragment> = fragmentList

    /**
     * Returns the stored instance at that index instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        // 根据位置返回对应的Fragment
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
