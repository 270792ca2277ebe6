/*
 * A shared no-argument function object whose calls do nothing.
 */
package com.valsaria.nav.ui.fragment

object UnitLambda : () -> Unit {
    override fun invoke() {

    }
}
