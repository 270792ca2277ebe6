/*
 * Turns the latest accelerometer and magnetometer readings, held in two arrays that each event
 * refreshes, into a heading shown in whole degrees and as one of eight names.
 */
package com.bririvik.aicjy.module.measure.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.widget.TextView
import com.bririvik.aicjy.R
import com.bririvik.aicjy.module.measure.SensorFragment

/** The compass: the heading from the accelerometer and the magnetometer, in degrees and as a direction. */
class CompassFragment : SensorFragment(R.layout.fragment_compass, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD) {
    private val gravity = FloatArray(3)
    private val magnetic = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent) {
        event.values.copyInto(if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) gravity else magnetic, 0, 0, 3)
        val h = heading(gravity, magnetic) ?: return
        val v = view ?: return
        v.findViewById<TextView>(R.id.tv_direction)!!.text = direction(h)
        v.findViewById<TextView>(R.id.tv_heading)!!.text = "${h.toInt()}°"
    }

    companion object {
        private val NAMES = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")

        /** Degrees clockwise from magnetic north (0..360), or null while the readings give no orientation. */
        fun heading(gravity: FloatArray, magnetic: FloatArray): Float? {
            val r = FloatArray(9)
            // Fails while either array is still all zeros, so nothing is shown until both sensors
            // have reported.
            if (!SensorManager.getRotationMatrix(r, null, gravity, magnetic)) return null
            val o = SensorManager.getOrientation(r, FloatArray(3))
            // Azimuth comes in the range -π..π; adding 360 and taking the remainder maps -90° to
            // 270°.
            return ((degrees(o[0].toDouble()) + 360) % 360)
        }

        /**
         * Uses 45° sectors centred on each name. 350° gives 372.5/45 → 8, which % 8 wraps to index
         * 0; 100° gives index 2.
         */
        fun direction(degrees: Float) = NAMES[((degrees + 22.5f) / 45).toInt() % 8]
    }
}
