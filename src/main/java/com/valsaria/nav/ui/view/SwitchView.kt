/*
 * Draws a rounded track and a round thumb whose colour and side follow isOpened, and setting
 * isOpened redraws the view. With no listener set, taps do nothing.
 */
package com.valsaria.nav.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A small on/off switch: a tap asks the listener to turn it on or off; the listener sets isOpened. */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface OnStateChangedListener {
        fun toggleToOn(view: SwitchView?)
        fun toggleToOff(view: SwitchView?)
    }

    private var listener: OnStateChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var isOpened = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        setOnClickListener { listener?.run { if (isOpened) toggleToOff(this@SwitchView) else toggleToOn(this@SwitchView) } }
    }

    fun setOnStateChangedListener(l: OnStateChangedListener?) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val r = height / 2f
        // toInt is needed because these literals exceed the Int range and so are Long.
        paint.color = if (isOpened) 0xFF3478F6.toInt() else 0xFFCCCCCC.toInt()
        canvas.drawRoundRect(0f, 0f, w, 2 * r, r, r, paint)
        paint.color = Color.WHITE
        // For width 100 and height 40: r is 20, the track's corners are 20, and the thumb of
        // radius 16 sits at x 80 when on or x 20 when off.
        canvas.drawCircle(if (isOpened) w - r else r, r, r * 0.8f, paint)
    }
}
