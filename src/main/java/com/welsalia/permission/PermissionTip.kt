package com.welsalia.permission

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import f5.b_2
import f5.d0_2
import util.showMessage

/** Runs [success] when [permissions] are all held; else shows [tip] while asking, then [success] or [deniedMsg]. */
fun FragmentActivity.requestPermissionWithTip(permissions: List<String>, tip: String, deniedMsg: String, success: () -> Unit) {
    if (f5.h_2.b(this, permissions)) return success()
    val tipDialog = AlertDialog.Builder(this).setMessage(tip).show()
    val request = d0_2(this)
    request.a(permissions)
    request.b(object : b_2 {
        override fun a(granted: List<String>, all: Boolean) {
            tipDialog.dismiss()
            if (all) success()
        }

        override fun b(denied: List<String>, never: Boolean) {
            tipDialog.dismiss()
            showMessage(deniedMsg)
        }
    })
}
