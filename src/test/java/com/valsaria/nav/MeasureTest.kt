/*
 * Tests the measuring module's rules. RulerView is drawn onto a Canvas that records lines and
 * texts instead of painting. The static tilt and direction functions are called directly. The
 * compass and distance screens are opened in ContainerActivity by fragment class name and fed
 * sensor readings through HomeUi.
 */
package com.valsaria.nav

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.widget.EditText
import android.widget.TextView
import com.bririvik.aicjy.R as MR
import com.bririvik.aicjy.module.measure.compass.CompassFragment
import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment
import com.bririvik.aicjy.module.measure.level.LevelMeasureFragment
import com.bririvik.aicjy.widget.RulerView
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the measuring screens rest on: ruler scale, tilt and heading from the sensors, distance. */
@RunWith(RobolectricTestRunner::class)
class MeasureTest {

    @Test
    fun rulerMarksEachMillimetreTrueToTheScreensDensityLongerAt5AndNumberedEachCentimetre() {
        RuntimeEnvironment.setQualifiers("xhdpi")
        // Pixels per millimetre: xdpi counts pixels per inch, and an inch is 25.4 mm.
        val mm = HomeUi.app.resources.displayMetrics.xdpi / 25.4f
        val marks = mutableListOf<Pair<Float, Float>>() // x, length
        val numbers = mutableListOf<Pair<String, Float>>()
        // Records each line's start x and its vertical length, and each text with its x, so the
        // ruler's geometry can be checked without pixels.
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                marks += startX to stopY - startY
            }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                numbers += text to x
            }
        }
        // A width of 31.5 mm leaves room for marks at 0 to 31 mm, which is 32 marks; the 100-pixel
        // height only gives the view a size.
        RulerView(HomeUi.app).apply { layout(0, 0, (31.5f * mm).toInt(), 100) }.draw(canvas)
        assertEquals(32, marks.size)
        marks.forEachIndexed { i, (x, length) ->
            assertEquals(i * mm, x, 0.01f)
            // Every tenth mark is 8 mm long, every other fifth 5 mm, the rest 3 mm; e.g. i=15
            // gives 5 mm and i=20 gives 8 mm.
            assertEquals(if (i % 10 == 0) 8 * mm else if (i % 5 == 0) 5 * mm else 3 * mm, length, 0.01f)
        }
        assertEquals(listOf("0", "1", "2", "3"), numbers.map { it.first })
        // The label "2" sits at 20.5 mm, half a millimetre right of its 20 mm mark.
        assertEquals(20.5f * mm, numbers[2].second, 0.01f)
    }

    @Test
    fun levelSideTiltCompassSectorsNoHeadingWithoutGravityAndDistanceFallbacks() {
        // Level: the right edge raised tilts positively to the side.
        val (pitch, roll) = LevelMeasureFragment.tilt(6.93f, 0f, 6.93f)
        assertEquals(0f, pitch, 0.1f)
        assertEquals(45f, roll, 0.1f)
        // Compass sectors of 45° centred on the eight names; 337.5° wraps to north.
        assertEquals(listOf("北", "东北", "东", "西北", "北"), listOf(22.4f, 22.5f, 90f, 337.4f, 337.5f).map { CompassFragment.direction(it) })

        val acc = HomeUi.sensor(Sensor.TYPE_ACCELEROMETER)
        val mag = HomeUi.sensor(Sensor.TYPE_MAGNETIC_FIELD)
        val compass = screen(CompassFragment::class.java)
        HomeUi.send(mag, 20f, 0f, -40f) // no gravity reading yet: no heading
        assertEquals("--", compass.findViewById<TextView>(MR.id.tv_direction)!!.text.toString())

        val distance = screen(DistanceMeasureFragment::class.java)
        // An empty height field makes the screen use its fallback height.
        distance.findViewById<EditText>(MR.id.et_height)!!.setText("")
        HomeUi.send(acc, 0f, 8.5f, 4.9f) // 60° from straight down, height falls back to 1.5 m
        // 1.5 m × tan 60° ≈ 1.5 × 1.732 ≈ 2.60 m; atan(8.5 / 4.9) is about 60°.
        assertEquals("距离 2.60 米", distance.findViewById<TextView>(MR.id.tv_distance)!!.text.toString())
        HomeUi.send(acc, 0f, 4.9f, -8.5f) // screen down, camera up
        // With z negative, no distance is computed and the prompt takes its place.
        assertEquals("距离 --（请将摄像头朝向地面）", distance.findViewById<TextView>(MR.id.tv_distance)!!.text.toString())
    }

    /** A measuring screen as IntentStarter opens it. */
    private fun screen(fragment: Class<*>) = Robolectric.buildActivity(
        ContainerActivity::class.java,
        Intent(HomeUi.app, ContainerActivity::class.java).putExtra("fragment", fragment.name)
    ).setup().get().also { HomeUi.idle() }
}
