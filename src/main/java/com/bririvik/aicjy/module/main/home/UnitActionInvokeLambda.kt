/*
 * Forwards each invocation straight to the wrapped action and adds nothing else.
 */
package com.bririvik.aicjy.module.main.home

class UnitActionInvokeLambda(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
