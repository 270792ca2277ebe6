/*
 * An immutable value holding a path's camera, length and time, each as a String.
 */
package com.valsaria.nav.data.entity

data class NaviPath(
    val camera: String,
    val length: String,
    val time: String
)
