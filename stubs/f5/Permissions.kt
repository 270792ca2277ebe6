// Stand-in for the minified permission helpers f5.*: checks with ContextCompat and asks Android through the activity-result API.
package f5

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

object PermissionChecker {
    /** Whether every permission is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

/** The outcome of a PermissionRequest. */
interface PermissionCallback {
    /** All asked permissions are granted. */
    fun onGranted(granted: List<String>, all: Boolean)
    /** never = at least one is refused for good (no rationale may be shown). */
    fun onDenied(denied: List<String>, never: Boolean)
}

/** Permission request: permissions adds permissions, request asks for the missing ones and tells the callback. */
class PermissionRequest(private val activity: FragmentActivity?) {
    private val permissions = mutableListOf<String>()

    fun permissions(permissions: List<String>): PermissionRequest = apply { this.permissions.addAll(permissions) }

    fun request(callback: PermissionCallback) {
        val activity = activity ?: return
        val wanted = permissions.distinct()
        val missing = wanted.filterNot { PermissionChecker.isGranted(activity, listOf(it)) }
        if (missing.isEmpty()) return callback.onGranted(wanted, true)
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "f5.PermissionRequest#" + keys.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val denied = wanted.filterNot { result[it] ?: PermissionChecker.isGranted(activity, listOf(it)) }
            if (denied.isEmpty()) callback.onGranted(wanted, true)
            else callback.onDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
        launcher.launch(missing.toTypedArray())
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
