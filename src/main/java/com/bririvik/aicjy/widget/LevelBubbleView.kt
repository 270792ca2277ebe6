/*
 * Draws a round level from the last pitch and roll given to setTilt: an outer ring, a small target
 * ring and a bubble offset from the centre in proportion to the tilt.
 */
package com.bririvik.aicjy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

/** A round spirit level: the bubble moves from the centre towards the raised side, 90° at the rim. */
class LevelBubbleView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var pitch = 0f
    private var roll = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f }

    fun setTilt(pitch: Float, roll: Float) {
        this.pitch = pitch
        this.roll = roll
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = min(cx, cy) - 4
        val br = r / 6
        paint.style = Paint.Style.STROKE
        paint.color = Color.DKGRAY
        canvas.drawCircle(cx, cy, r, paint)
        canvas.drawCircle(cx, cy, br * 1.2f, paint)
        // 90° reaches r - br. With r = 100, r - br ≈ 83.3, so a roll of 45° moves the bubble 41.7
        // px right; pitch is negated to move it up.
        var dx = roll / 90 * (r - br)
        var dy = -pitch / 90 * (r - br)
        val len = hypot(dx, dy)
        // Beyond that limit the offset is shortened along its direction, keeping the bubble inside
        // the ring.
        if (len > r - br) { dx *= (r - br) / len; dy *= (r - br) / len }
        paint.style = Paint.Style.FILL
        // Green when within a fifth of the bubble's radius of the centre.
        paint.color = if (len < br * 0.2f) Color.GREEN else Color.rgb(255, 152, 0)
        canvas.drawCircle(cx + dx, cy + dy, br, paint)
    }
}
