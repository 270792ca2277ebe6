/*
 * A shared no-argument function object whose every call returns false.
 */
package com.valsaria.nav.ui.fragment

object FalseLambda : () -> Boolean {
    override fun invoke() = false
}
