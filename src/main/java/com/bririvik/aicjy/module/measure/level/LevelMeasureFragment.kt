package com.bririvik.aicjy.module.measure.level

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.widget.TextView
import com.bririvik.aicjy.R
import com.bririvik.aicjy.module.measure.SensorFragment
import com.bririvik.aicjy.widget.LevelBubbleView
import kotlin.math.atan2
import kotlin.math.hypot

/** The spirit level: the tilt from the accelerometer, as text and as a bubble. */
class LevelMeasureFragment : SensorFragment(R.layout.fragment_level_measure, Sensor.TYPE_ACCELEROMETER) {
    override fun onSensorChanged(event: SensorEvent) {
        // Without a view there is nothing to update.
        val v = view ?: return
        val (pitch, roll) = tilt(event.values[0], event.values[1], event.values[2])
        // Both values lie in -90..90, since the atan2 divisor is never negative.
        v.findViewById<LevelBubbleView>(R.id.level_bubble)!!.setTilt(pitch, roll)
        v.findViewById<TextView>(R.id.tv_tilt)!!.text = "前后倾斜 %.1f°\n左右倾斜 %.1f°".format(pitch, roll)
    }

    companion object {
        /** (pitch, roll) in degrees from an accelerometer reading: pitch > 0 top edge raised, roll > 0 right edge raised. */
        fun tilt(ax: Float, ay: Float, az: Float): Pair<Float, Float> =
            degrees(atan2(ay, hypot(ax, az)).toDouble()) to degrees(atan2(ax, hypot(ay, az)).toDouble())
    }
}
