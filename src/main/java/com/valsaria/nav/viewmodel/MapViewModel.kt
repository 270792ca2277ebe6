/*
 * A view model with no members beyond those of BaseViewModel.
 */
package com.valsaria.nav.viewmodel

class MapViewModel : BaseViewModel()
