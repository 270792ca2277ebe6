package com.welsalia.permission

import androidx.fragment.app.Fragment
import f5.PermissionCallback
import util.showMessage

/**
 * Answer of a permission request made for [fragment]: all granted → [granted]; denied → message, then
 * [denied]; refused for good → [rejected], which answers whether it dealt with it (else a message).
 */
class PermissionResultCallback(
    private val denied: () -> Unit,
    private val fragment: Fragment,
    private val granted: () -> Unit,
    private val rejected: () -> Boolean
) : PermissionCallback {
    override fun onGranted(granted: List<String>, all: Boolean) {
        // The tip dialog closes on every answer, granted or denied.
        PermissionTipDialog.close()
        // A partial grant does nothing, and a fragment no longer added is not called back.
        if (all && fragment.isAdded) this.granted()
    }

    override fun onDenied(denied: List<String>, never: Boolean) {
        PermissionTipDialog.close()
        if (never) {
            // rejected runs first. The message shows only when it returns false.
            if (!rejected()) showMessage("权限已被永久拒绝，请在系统设置中开启")
        } else {
            showMessage("未获得权限,无法继续")
            this.denied()
        }
    }
}
