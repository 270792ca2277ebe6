package com.valsaria.nav

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Starts the app: runs [LaunchRun] (the manifest's launcher activity under Robolectric) as a program. */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore runs LaunchRun under its Robolectric runner, which supplies the Android
        // classes a plain main lacks.
        val result = JUnitCore.runClasses(LaunchRun::class.java)
        result.failures.forEach { println("START FAILED: ${it.message}\n${it.trace}") }
        println(if (result.wasSuccessful()) "START OK" else "START FAILED")
        // Exit status 0 or 1 tells a calling script whether the start ran.
        kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Not a test (surefire runs *Test classes only): the body of the start run. The device has the
 * location permission and a GPS fix in the places data's city, as a user's phone would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchRun {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The location stub reads the last known GPS location first, so this becomes the app's
        // fix.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = FIX_LAT; longitude = FIX_LNG }
        )
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        println("Launcher activity: ${info.name}")
        var activity: Activity = Robolectric.buildActivity(activityClass(info.name), launcher).setup().get()
        // Ten seconds of looper time let the splash run to its hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The splash hands over to the next screen with startActivity; start what it asked for.
        shadowOf(activity).nextStartedActivity?.let { next ->
            activity = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        println("Shown activity: ${activity.javaClass.name}")
        val decor = activity.window.decorView
        texts(decor).filter { it.isNotBlank() }.forEach { println("  text: $it") }
        // createBitmap throws on a zero width or height, so a window that is not laid out still
        // gives a 1x1 image.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The screenshot.file system property overrides the path, relative to the working
        // directory.
        val out = File(System.getProperty("screenshot.file", "target/screenshot.png"))
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

    /** Texts of the views that are on screen (pages a pager keeps off screen are left out). */
    private fun texts(v: View): List<String> = when {
        // getGlobalVisibleRect is false for views outside the window, which drops pages kept off
        // screen.
        !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Same point as the search tests' fix.
         */
        const val FIX_LAT = 30.2741
        const val FIX_LNG = 120.1551
    }
}
