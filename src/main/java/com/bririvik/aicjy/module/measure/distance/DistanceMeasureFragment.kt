package com.bririvik.aicjy.module.measure.distance

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import com.bririvik.aicjy.R
import com.bririvik.aicjy.common.CameraPreviewBinder
import com.bririvik.aicjy.module.measure.SensorFragment
import com.welsalia.base.util.IntentStarter
import kotlin.math.acos
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Distance to the ground point under the screen's cross: d = h·tan θ, with h the phone's height
 * (editable) and θ the camera's tilt from straight down, read from the accelerometer.
 */
class DistanceMeasureFragment : SensorFragment(R.layout.fragment_distance_measure, Sensor.TYPE_ACCELEROMETER) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started here so the preview binds to this view's lifecycle.
        CameraPreviewBinder.startPreview(this, view.findViewById<PreviewView>(R.id.preview_view)!!.surfaceProvider)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val v = view ?: return
        // Face up the reading is about (0, 0, 9.8), giving 0°; the acos input is clamped to ±1
        // against rounding.
        val theta = tiltFromVertical(event.values[0], event.values[1], event.values[2])
        // An empty or non-numeric height falls back to 1.5 m.
        val h = v.findViewById<EditText>(R.id.et_height)!!.text.toString().toDoubleOrNull() ?: DEFAULT_HEIGHT
        v.findViewById<TextView>(R.id.tv_angle)!!.text = "倾角 %.1f°".format(theta)
        // tan grows without bound near 90°, so from 89° no distance is shown; e.g. 1.5 m at 60°
        // gives 2.60 m.
        v.findViewById<TextView>(R.id.tv_distance)!!.text =
            if (theta < 89) "距离 %.2f 米".format(distance(h, theta)) else "距离 --（请将摄像头朝向地面）"
    }

    companion object {
        const val DEFAULT_HEIGHT = 1.5

        fun startActivity(activity: FragmentActivity) {
            IntentStarter(activity).startActivity(DistanceMeasureFragment::class.java)
        }

        /** Degrees between the back camera's axis and straight down (0 lying face up, 90 upright). */
        fun tiltFromVertical(ax: Float, ay: Float, az: Float): Double =
            Math.toDegrees(acos((az / sqrt(ax * ax + ay * ay + az * az)).toDouble().coerceIn(-1.0, 1.0)))

        /** Metres to the aimed ground point from height [h] metres and tilt [thetaDeg]. */
        fun distance(h: Double, thetaDeg: Double) = h * tan(Math.toRadians(thetaDeg))
    }
}
