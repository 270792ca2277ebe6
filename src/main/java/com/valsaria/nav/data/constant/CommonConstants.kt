/*
 * Holds the key string that stands for the default car's id.
 */
package com.valsaria.nav.data.constant

object CommonConstants {

    /**
     * 默认车辆id
     */
    const val defCarId = "defCarId"
}
