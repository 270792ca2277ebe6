package com.valsaria.nav.util

import androidx.fragment.app.FragmentActivity
import f5.PermissionCallback
import f5.PermissionRequest
import f5.PermissionChecker

object PermissionUtil {
    /** Runs [onGranted] at once when all are held, else asks (no explanation) and runs [onGranted] or [onDenied]. */
    fun requestPermissions(activity: FragmentActivity, permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        // Returns right after onGranted when every permission is already held.
        if (PermissionChecker.isGranted(activity, permissions)) return onGranted()
        val request = PermissionRequest(activity)
        request.permissions(permissions)
        request.request(object : PermissionCallback {
            override fun onGranted(granted: List<String>, all: Boolean) {
                // If only some are granted, onGranted is not run from here.
                if (all) onGranted()
            }

            // The never flag is not used; both cases run onDenied.
            override fun onDenied(denied: List<String>, never: Boolean) = onDenied()
        })
    }
}
