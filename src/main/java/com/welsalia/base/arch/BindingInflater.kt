package com.welsalia.base.arch

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Calls the static inflate(...) of the binding class that [owner] gives as first type argument of [base]. */
internal fun inflateBinding(owner: Any, base: Class<*>, types: Array<Class<*>>, vararg args: Any?): Any {
    val vars = HashMap<Type, Type>()
    var cls: Class<*> = owner.javaClass
    // Walks up from the concrete class. Each superclass's type variables are mapped to the actual
    // arguments found lower down.
    while (true) {
        val sup = cls.genericSuperclass
        val raw = cls.superclass ?: error("no binding type argument for $base")
        if (sup is ParameterizedType) {
            // Example: with Sub : Mid<ActBinding> and Mid<B> : Base<B, VM>, the B seen at Base
            // resolves to ActBinding.
            val actual = sup.actualTypeArguments.map { vars[it] ?: it }
            if (raw == base) return (actual[0] as Class<*>).getMethod("inflate", *types).invoke(null, *args)!!
            raw.typeParameters.forEachIndexed { i, v -> vars[v] = actual[i] }
        }
        cls = raw
    }
}
