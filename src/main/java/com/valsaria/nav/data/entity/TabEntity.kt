/*
 * Describes a tab as a title plus selected and unselected icon Ints, which are private and
 * readable only through the three getters.
 */
package com.valsaria.nav.data.entity

class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) {

    fun getTabTitle(): String {
        return title
    }

    fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
