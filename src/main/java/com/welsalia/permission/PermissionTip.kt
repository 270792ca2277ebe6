/*
 * Permission helper for activities. It skips the request when every permission is already held;
 * otherwise it shows the tip in an AlertDialog for as long as the request is open.
 */
package com.welsalia.permission

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import f5.PermissionCallback
import f5.PermissionChecker
import f5.PermissionRequest
import util.showMessage

/** Runs [success] when [permissions] are all held; else shows [tip] while asking, then [success] or [deniedMsg]. */
fun FragmentActivity.requestPermissionWithTip(permissions: List<String>, tip: String, deniedMsg: String, success: () -> Unit) {
    if (PermissionChecker.isGranted(this, permissions)) return success()
    val tipDialog = AlertDialog.Builder(this).setMessage(tip).show()
    val request = PermissionRequest(this)
    request.permissions(permissions)
    request.request(object : PermissionCallback {
        override fun onGranted(granted: List<String>, all: Boolean) {
            tipDialog.dismiss()
            // The tip closes before success runs; a partial grant closes it and does nothing more,
            // with no message.
            if (all) success()
        }

        override fun onDenied(denied: List<String>, never: Boolean) {
            tipDialog.dismiss()
            showMessage(deniedMsg)
        }
    })
}
