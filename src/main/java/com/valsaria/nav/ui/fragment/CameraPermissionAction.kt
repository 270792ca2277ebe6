/*
 * Checks camera permission before opening distance measurement. When it is not yet granted, it
 * counts an event and shows an explanation dialog, kept in PermissionTipDialog.dialog. In every
 * case it then issues a permission request whose result callback is handed the
 * OpenDistanceMeasureAction.
 */
package com.valsaria.nav.ui.fragment

import android.Manifest

import com.rainy.dialog.DialogBuilder
import com.welsalia.common.EventCounter
import com.welsalia.permission.PermissionResultCallback
import com.welsalia.permission.PermissionTipDialog
import com.welsalia.permission.PermissionTipDialogInit

import f5.PermissionChecker
import f5.PermissionRequest

class CameraPermissionAction(
    private val homeFragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        val permissionList = listOf(Manifest.permission.CAMERA)
        val action = OpenDistanceMeasureAction(homeFragment)
        // The explanation dialog appears only when the check fails; the request below runs either
        // way, right after show.
        if (!PermissionChecker.isGranted(homeFragment.requireContext(), permissionList)) {
            EventCounter.count(EventCounter.PERMISSION_TIP_CAMERA)
            val explainDialog = DialogBuilder.build(
                PermissionTipDialogInit(
                    homeFragment,
                    "摄像头权限使用说明:需要开启摄像头权限，才能使用该功能 ",
                )
            )
            PermissionTipDialog.dialog = explainDialog
            explainDialog.show(homeFragment)
        }

        val request = PermissionRequest(homeFragment.activity)
        request.permissions(permissionList)
        request.request(
            PermissionResultCallback(
                UnitLambda, homeFragment, action, FalseLambda
            )
        )
    }
}
