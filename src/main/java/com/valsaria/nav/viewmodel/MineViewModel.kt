/*
 * Adds nothing to BaseViewModel; it only gives this page its own type.
 */
package com.valsaria.nav.viewmodel

class MineViewModel : BaseViewModel()
