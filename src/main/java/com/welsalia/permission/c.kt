package com.welsalia.permission

import androidx.fragment.app.Fragment
import f5.b_2
import util.showMessage

/**
 * Answer of a permission request made for [fragment]: all granted → [granted]; denied → message, then
 * [denied]; refused for good → [rejected], which answers whether it dealt with it (else a message).
 */
class c(
    private val denied: () -> Unit,
    private val fragment: Fragment,
    private val granted: () -> Unit,
    private val rejected: () -> Boolean
) : b_2 {
    override fun a(granted: List<String>, all: Boolean) {
        h_2.close()
        if (all && fragment.isAdded) this.granted()
    }

    override fun b(denied: List<String>, never: Boolean) {
        h_2.close()
        if (never) {
            if (!rejected()) showMessage("权限已被永久拒绝，请在系统设置中开启")
        } else {
            showMessage("未获得权限,无法继续")
            this.denied()
        }
    }
}
