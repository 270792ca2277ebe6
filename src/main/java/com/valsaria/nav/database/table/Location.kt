package com.valsaria.nav.database.table

import java.io.Serializable

/**
 * A place: a search result, a history row or a frequent place.
 */
data class Location(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val district: String
) : Serializable
