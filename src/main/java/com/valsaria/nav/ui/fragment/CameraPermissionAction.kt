package com.valsaria.nav.ui.fragment

import android.Manifest

import androidx.fragment.app.Fragment

import com.welsalia.common.o_2

import f5.d0_2

/**
 * Requests the camera permission for the home fragment and, once it is handled, runs
 * OpenDistanceMeasureAction.
 */
class CameraPermissionAction(
    private val homeFragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        val permissionFragment: Fragment = homeFragment
        val permissionList = listOf(Manifest.permission.CAMERA)
        val action = OpenDistanceMeasureAction(homeFragment)
        // The explanation dialog is shown only when the permission is not yet held. The request
        // below runs in both cases.
        if (!f5.h_2.b(permissionFragment.requireContext(), permissionList)) {
            o_2.x(o_2.a_6)
            val explainDialog = com.rainy.dialog.b.b(
                com.welsalia.permission.e(
                    homeFragment,
                    "摄像头权限使用说明:需要开启摄像头权限，才能使用该功能 ",
                )
            )
            // Keeps a reference to the dialog in a shared static field so the permission flow can
            // reach it later.
            com.welsalia.permission.h_2.a = explainDialog
            explainDialog.l(permissionFragment)
        }

        val permission = d0_2(permissionFragment.activity)
        permission.a(permissionList)
        permission.b(
            com.welsalia.permission.c(
                UnitLambda, homeFragment, action, FalseLambda
            )
        )
    }
}
