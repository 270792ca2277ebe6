/*
 * Draws a protractor and a red pointer at the current angle, and turns touches into that angle.
 * Down and move events set the angle from the touch point's direction around the view's centre,
 * then notify the listener and redraw.
 */
package com.bririvik.aicjy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A protractor (ticks every 5°, numbers every 30°, base line at 0°) with a pointer that the user
 * drags around the centre; each drag reports the pointer's angle in degrees (-180..180, counter-clockwise).
 */
class AngleMeasurePointerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var angle = 0f
        private set
    /**
     * Holds at most one listener; setting another replaces it.
     */
    private var listener: ((Float) -> Unit)? = null
    private val scale = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 3f; textSize = 28f; textAlign = Paint.Align.CENTER }
    private val pointer = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 6f }

    fun setAngleChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // For example, a 400×600 view gives a radius of 180 px.
        val r = min(cx, cy) * 0.9f
        scale.style = Paint.Style.STROKE
        canvas.drawCircle(cx, cy, r, scale)
        canvas.drawLine(cx, cy, cx + r, cy, scale)
        scale.style = Paint.Style.FILL
        for (d in 0 until 360 step 5) {
            val len = r * if (d % 30 == 0) 0.12f else 0.05f
            val c = cos(Math.toRadians(d.toDouble())).toFloat()
            // The sine is negated because screen y grows downwards, so degrees run
            // counter-clockwise like the pointer's.
            val s = -sin(Math.toRadians(d.toDouble())).toFloat()
            canvas.drawLine(cx + c * r, cy + s * r, cx + c * (r - len), cy + s * (r - len), scale)
            if (d % 30 == 0) {
                val t = r - len - scale.textSize
                // Labels above 180 are shown as negatives, e.g. 210 as -150, matching the range of
                // angle; textSize/3 lowers the baseline so the text sits near that point.
                canvas.drawText("${if (d <= 180) d else d - 360}", cx + c * t, cy + s * t + scale.textSize / 3, scale)
            }
        }
        val a = Math.toRadians(angle.toDouble())
        canvas.drawLine(cx, cy, cx + cos(a).toFloat() * r, cy - sin(a).toFloat() * r, pointer)
        canvas.drawCircle(cx, cy, 10f, pointer)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            angle = angleOf(width / 2f, height / 2f, event.x, event.y)
            listener?.invoke(angle)
            invalidate()
        }
        // Returning true for every event keeps the move events coming after a down; an up leaves
        // the angle where it was.
        return true
    }

    companion object {
        /** Angle in degrees of the point (x, y) seen from the centre (cx, cy); screen y grows downwards. */
        fun angleOf(cx: Float, cy: Float, x: Float, y: Float): Float =
            Math.toDegrees(atan2((cy - y).toDouble(), (x - cx).toDouble())).toFloat()
    }
}
