/*
 * Base for measuring screens fed by sensors. The listed sensor types are registered in onResume
 * and all are unregistered in onPause, and subclasses handle the readings in onSensorChanged.
 */
package com.bririvik.aicjy.module.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.Fragment

/** A measuring screen fed by the given sensor types while it is resumed. */
abstract class SensorFragment(layout: Int, private vararg val types: Int) : Fragment(layout), SensorEventListener {
    private val sensorManager get() = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    override fun onResume() {
        super.onResume()
        val sm = sensorManager
        // A type with no sensor on the device is skipped without error.
        for (t in types) sm.getDefaultSensor(t)?.let { sm.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        /**
         * For example, π/2 radians gives 90f.
         */
        fun degrees(radians: Double) = Math.toDegrees(radians).toFloat()
    }
}
