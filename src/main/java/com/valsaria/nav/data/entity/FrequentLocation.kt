/*
 * A Serializable holder of up to four optional saved Locations: home, company and two often slots,
 * all null by default.
 */
package com.valsaria.nav.data.entity

import com.valsaria.nav.database.table.Location

import java.io.Serializable

data class FrequentLocation(
    var home: Location? = null,
    var company: Location? = null,
    var often1: Location? = null,
    var often2: Location? = null
) : Serializable
