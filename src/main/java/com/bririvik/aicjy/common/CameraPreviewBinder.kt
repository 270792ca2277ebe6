/*
 * Binds the back camera's preview to a fragment's view lifecycle after making sure the camera
 * permission is held, asking for it and retrying once it is granted. Every failure, including a
 * refused permission, goes to ErrorReporter instead of escaping.
 */
package com.bririvik.aicjy.common

import android.Manifest
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valsaria.nav.util.PermissionUtil
import f5.PermissionChecker
import message.ErrorReporter

/** Shows the back camera's preview on a fragment's view lifecycle; failures are reported, not thrown. */
object CameraPreviewBinder {
    /**
     * Kept for the whole process, since CameraX accepts configureInstance only once per process.
     */
    private var configured = false

    fun startPreview(owner: Fragment, surfaceProvider: Preview.SurfaceProvider) {
        val context = owner.requireContext()
        val fail = { e: Throwable -> ErrorReporter.show(context, "无法打开相机：${e.message}") }
        val camera = listOf(Manifest.permission.CAMERA) // asked before the distance screen opens, not before the angle screen
        // Without permission the call returns right after starting a request. A grant re-enters
        // startPreview, which then passes this check.
        if (!PermissionChecker.isGranted(context, camera)) return PermissionUtil.requestPermissions(owner.requireActivity(), camera,
            { startPreview(owner, surfaceProvider) }) { fail(SecurityException("未获得摄像头权限")) }
        try {
            if (!configured) { // the manifest does not name CameraX's default provider
                configured = true
                ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
            }
            val future = ProcessCameraProvider.getInstance(context)
            // The provider future completes asynchronously, and its listener runs on the main
            // thread.
            future.addListener({
                try {
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(surfaceProvider)
                    // Tied to the view lifecycle, so the camera is released when the fragment's
                    // view is destroyed; the view must already exist, because viewLifecycleOwner
                    // requires it.
                    future.get().bindToLifecycle(owner.viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                } catch (e: Throwable) {
                    fail(e)
                }
            }, ContextCompat.getMainExecutor(context))
        } catch (e: Throwable) {
            fail(e)
        }
    }
}
