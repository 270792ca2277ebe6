package com.valsaria.nav.database.table

/**
 * A stored car; isDef marks the default car.
 */
data class Car(
    val id: Long,
    val brand: String?,
    val number: String?,
    val registrationDate: String?,
    val mileage: String?,
    val isDef: Boolean
)
