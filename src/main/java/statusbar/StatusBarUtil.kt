/*
 * Status-bar helpers acting on the given activity's window: one sets the bar colour, and the other
 * chooses light or dark icons.
 */
package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

object StatusBarUtil {
    fun setStatusBarColor(activity: Activity, color: Int) {
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = color
    }

    /** light = dark icons on a light status bar. */
    fun setStatusBarMode(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
