/*
 * Shared callback that does nothing, for places that need an action.
 */
package com.valsaria.nav.ui.activity

object EmptyAction : Function0<Unit> {

    override fun invoke() {
    }
}
