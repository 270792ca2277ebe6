package com.valsaria.nav.util

import androidx.fragment.app.FragmentActivity
import f5.b_2
import f5.d0_2
import f5.h_2

object PermissionUtil {
    /** Runs [onGranted] at once when all are held, else asks (no explanation) and runs [onGranted] or [onDenied]. */
    fun requestPermissions(activity: FragmentActivity, permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (h_2.b(activity, permissions)) return onGranted()
        val request = d0_2(activity)
        request.a(permissions)
        request.b(object : b_2 {
            override fun a(granted: List<String>, all: Boolean) {
                if (all) onGranted()
            }

            override fun b(denied: List<String>, never: Boolean) = onDenied()
        })
    }
}
