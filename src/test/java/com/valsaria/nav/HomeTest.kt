/*
 * Robolectric tests that open MainActivity's 工具 tab, tap each Home item, and follow the started
 * intent into ContainerActivity to check the measuring screen it hosts. HomeUi gathers the shared
 * steps: reading visible texts, opening Home with or without the location permission, catching the
 * next started screen, and feeding fake sensor readings and touches.
 */
package com.valsaria.nav

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bririvik.aicjy.R as MR
import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment
import com.bririvik.aicjy.module.measure.compass.CompassFragment
import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment
import com.bririvik.aicjy.module.measure.level.LevelMeasureFragment
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment
import com.bririvik.aicjy.widget.RulerView
import com.rainy.dialog.CommonBindDialog
import com.valsaria.nav.database.AppDatabase
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.ui.activity.MainActivity
import com.valsaria.nav.ui.activity.NavigationActivity
import com.valsaria.nav.ui.fragment.HomeFragment
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** Shared steps of the Home and measuring tests: the Home page in MainActivity, clicks, permission answers, sensors. */
internal object HomeUi {
    val app get() = RuntimeEnvironment.getApplication()
    fun idle() = idleMain()

    /**
     * Unlike CarTest's helper, this one checks visibility at every level, so a hidden group hides
     * all its texts; the order is depth first.
     */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(v: View, text: String) = v.textView(text).tap()

    /** MainActivity switched to its "工具" tab (page 3); the location permission held or not. */
    fun home(locationGranted: Boolean = true): Pair<MainActivity, HomeFragment> {
        // Both location permissions are granted on the shadow application before the activity is
        // built, so they are held from the moment MainActivity runs.
        if (locationGranted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        click(main.window.decorView, "工具")
        // single() fails the test unless exactly one HomeFragment is attached after the tab click.
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    fun answer(activity: Activity, grant: Boolean) = answerPermission(activity, grant)

    /** The ContainerActivity that [from] asked for, checked to show [fragment], started as Android would. */
    fun open(from: Activity, fragment: Class<out Fragment>): FragmentActivity {
        // nextStartedActivity removes the intent from the queue, so each started screen can be
        // opened only once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        // The key "fragment" is ContainerActivity.FRAGMENT, which IntentStarter sets to the
        // fragment's class name.
        assertEquals(fragment.name, intent.getStringExtra("fragment"))
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }
    }

    fun dialogs(f: Fragment) = f.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()

    private val sensors get() = shadowOf(app.getSystemService(SensorManager::class.java))
    /**
     * The tests add each sensor before opening the screen that reads it.
     */
    fun sensor(type: Int): Sensor = ShadowSensor.newInstance(type).also { sensors.addSensor(it) }
    fun send(sensor: Sensor, vararg values: Float) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build(), sensor)
        idle()
    }

    fun touch(v: View, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        // Only an ACTION_DOWN is sent, at (dx, dy) from the view's centre; view y grows downward,
        // so a negative dy lies above the centre.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f + dx, v.height / 2f + dy, 0))
        idle()
    }
}

/** The Home page in MainActivity, each item followed into its measuring screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun aSetPlaceOpensNavigationToItOnceTheLocationPermissionIsGranted() {
        val place = Location(30.2741, 120.1551, "西湖", "西湖区")
        // Slot 2 is the company slot of saveFrequent, which is why Home lists 公司：西湖.
        AppDatabase.get(HomeUi.app).saveFrequent(2, place)
        val (main, home) = HomeUi.home(locationGranted = false)
        HomeUi.answer(main, grant = false) // MainActivity's own request at start
        assertEquals(listOf("常用地点", "公司：西湖", "测量工具", "尺子", "测量（角度）", "测距", "水平仪", "指南针"), HomeUi.texts(home.requireView()))

        HomeUi.click(home.requireView(), "公司：西湖")
        // The explanation is expected as an AlertDialog and the system request as a started
        // intent, which peek only inspects.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing) // the explanation while asking
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).peekNextStartedActivity().action)
        HomeUi.answer(main, grant = true)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, intent.component!!.className)
        assertEquals(place, intent.getSerializableExtra("location"))
        assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun rulerGoesThroughTheAdDialogWhoseCloseButtonsStartNothing() {
        val (main, home) = HomeUi.home()
        // Each close button is tried on a fresh dialog, and none may leave a dialog or a started
        // screen behind.
        for (close in listOf("取消", "✕")) {
            HomeUi.click(home.requireView(), "尺子")
            HomeUi.click(HomeUi.dialogs(home).single().requireView(), close)
            assertEquals(emptyList<Any>(), HomeUi.dialogs(home))
            assertNull(shadowOf(main).nextStartedActivity)
        }
        HomeUi.click(home.requireView(), "尺子")
        HomeUi.click(HomeUi.dialogs(home).single().requireView(), "立即使用")
        assertEquals(emptyList<Any>(), HomeUi.dialogs(home))
        val ruler = HomeUi.open(main, RulerMeasureFragment::class.java)
        // The ruler screen is recognised by a RulerView as the first child of its fragment's root.
        assertTrue((ruler.supportFragmentManager.fragments.single().requireView() as ViewGroup).getChildAt(0) is RulerView)
    }

    @Test
    fun measureOpensTheAngleScreenWhosePointerShowsTheAngleRoundedUpAndWhoseGuideOpensTheTips() {
        val (main, home) = HomeUi.home()
        HomeUi.click(home.requireView(), "测量（角度）")
        HomeUi.click(HomeUi.dialogs(home).single().requireView(), "立即使用")
        val screen = HomeUi.open(main, AngleMeasureFragment::class.java)
        // The angle screen asks for the camera itself; a refusal only shows a toast, and the angle
        // tool still works afterwards.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).lastRequestedPermission!!.requestedPermissions.single())
        HomeUi.answer(screen, grant = false)
        assertEquals("无法打开相机：未获得摄像头权限", ShadowToast.getTextOfLatestToast())

        val root = screen.window.decorView
        assertTrue(HomeUi.texts(root).containsAll(listOf("角度仪", "0°")))
        val pointer = screen.findViewById<View>(MR.id.angle_measure_pointer)!!
        // Offset (100, −100.5) points up and right at atan(100.5 / 100) ≈ 45.14°; the expected 46°
        // is that value rounded up.
        HomeUi.touch(pointer, 100f, -100.5f) // 45.1° counter-clockwise
        assertTrue("46°" in HomeUi.texts(root))
        // (100, 1) lies just below the horizontal at about −0.57°, which rounded up gives 0, shown
        // as 0°.
        HomeUi.touch(pointer, 100f, 1f) // -0.6°
        assertTrue("0°" in HomeUi.texts(root))

        HomeUi.click(root, "操作指南")
        val page = screen.supportFragmentManager.fragments.single()
        // The tips dialog lives in the angle fragment's child manager, and its second text carries
        // the drag hint.
        assertTrue(HomeUi.texts(HomeUi.dialogs(page).single().requireView())[1].contains("拖动红色指针"))
    }

    @Test
    fun distanceAsksForTheCameraWithItsExplanationThenMeasuresFromHeightAndTilt() {
        val (main, home) = HomeUi.home()
        val tip = "摄像头权限使用说明:需要开启摄像头权限，才能使用该功能 "
        HomeUi.click(home.requireView(), "测距")
        // The Home fragment's only dialog holds exactly one visible text, the camera tip.
        assertEquals(listOf(tip), HomeUi.texts(HomeUi.dialogs(home).single().requireView()))
        HomeUi.answer(main, grant = false)
        assertEquals(emptyList<Any>(), HomeUi.dialogs(home))
        // This matches the text PermissionResultCallback shows for a permanent refusal that
        // rejected() left unhandled.
        assertEquals("权限已被永久拒绝，请在系统设置中开启", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        HomeUi.click(home.requireView(), "测距")
        HomeUi.answer(main, grant = true)
        assertEquals(emptyList<Any>(), HomeUi.dialogs(home))
        val acc = HomeUi.sensor(Sensor.TYPE_ACCELEROMETER)
        val screen = HomeUi.open(main, DistanceMeasureFragment::class.java)
        screen.findViewById<EditText>(MR.id.et_height)!!.setText("2")
        // Equal y and z split gravity evenly: √(6.93² + 6.93²) ≈ 9.80 and atan(6.93 / 6.93) = 45°.
        // With height 2, the expected 2.00 equals 2 × tan 45°.
        HomeUi.send(acc, 0f, 6.93f, 6.93f) // camera 45° from straight down
        assertEquals("倾角 45.0°", screen.findViewById<TextView>(MR.id.tv_angle)!!.text.toString())
        assertEquals("距离 2.00 米", screen.findViewById<TextView>(MR.id.tv_distance)!!.text.toString())
        // All of gravity on y means a 90° tilt, where tan has no finite value, so no distance is
        // shown.
        HomeUi.send(acc, 0f, 9.81f, 0f) // upright: aimed at the horizon
        assertEquals("距离 --（请将摄像头朝向地面）", screen.findViewById<TextView>(MR.id.tv_distance)!!.text.toString())
    }

    @Test
    fun levelShowsTheTiltFromTheAccelerometer() {
        val (main, home) = HomeUi.home()
        val acc = HomeUi.sensor(Sensor.TYPE_ACCELEROMETER)
        HomeUi.click(home.requireView(), "水平仪")
        val screen = HomeUi.open(main, LevelMeasureFragment::class.java)
        // Same split as in the distance test: equal y and z give 45° front to back, and x = 0
        // gives 0.0° sideways.
        HomeUi.send(acc, 0f, 6.93f, 6.93f) // top edge raised by 45°
        assertEquals("前后倾斜 45.0°\n左右倾斜 0.0°", screen.findViewById<TextView>(MR.id.tv_tilt)!!.text.toString())
    }

    @Test
    fun compassShowsTheHeadingFromAccelerometerAndMagnetometer() {
        val (main, home) = HomeUi.home()
        val acc = HomeUi.sensor(Sensor.TYPE_ACCELEROMETER)
        val mag = HomeUi.sensor(Sensor.TYPE_MAGNETIC_FIELD)
        HomeUi.click(home.requireView(), "指南针")
        val screen = HomeUi.open(main, CompassFragment::class.java)
        HomeUi.send(acc, 0f, 0f, 9.81f) // lying flat
        // Lying flat, the z part of the field is vertical, so only x = 20 sets the direction; a
        // top pointing west reads 270° clockwise from north.
        HomeUi.send(mag, 20f, 0f, -40f) // north lies to the right: the top points west
        assertEquals("西", screen.findViewById<TextView>(MR.id.tv_direction)!!.text.toString())
        assertEquals("270°", screen.findViewById<TextView>(MR.id.tv_heading)!!.text.toString())
    }
}
