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

object h_2 {
    /** Whether every permission is granted. */
    @JvmStatic
    fun b(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

/** The outcome of a d0_2 request. */
interface b_2 {
    /** onGranted: all asked permissions are granted. */
    fun a(granted: List<String>, all: Boolean)
    /** onDenied: never = at least one is refused for good (no rationale may be shown). */
    fun b(denied: List<String>, never: Boolean)
}

/** Permission request: a adds permissions, b asks for the missing ones and tells the callback. */
class d0_2(private val activity: FragmentActivity?) {
    private val permissions = mutableListOf<String>()

    fun a(permissions: List<String>): d0_2 = apply { this.permissions.addAll(permissions) }

    fun b(callback: b_2) {
        val activity = activity ?: return
        val wanted = permissions.distinct()
        val missing = wanted.filterNot { h_2.b(activity, listOf(it)) }
        if (missing.isEmpty()) return callback.a(wanted, true)
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "f5.d0_2#" + keys.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val denied = wanted.filterNot { result[it] ?: h_2.b(activity, listOf(it)) }
            if (denied.isEmpty()) callback.a(wanted, true)
            else callback.b(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
        launcher.launch(missing.toTypedArray())
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
