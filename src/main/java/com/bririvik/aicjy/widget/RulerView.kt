package com.bririvik.aicjy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A ruler along the top edge from the left edge: a mark each millimetre, longer at 5 mm, numbered each centimetre. */
class RulerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 2f }

    override fun onDraw(canvas: Canvas) {
        // xdpi is the physical horizontal density, so marks match real millimetres; e.g. 254 dpi
        // gives 10 px per mm.
        val mm = pxPerMm(resources.displayMetrics.xdpi)
        paint.textSize = 3 * mm
        var i = 0
        // Stops at the last whole millimetre within the width.
        while (i * mm <= width) {
            val x = i * mm
            canvas.drawLine(x, 0f, x, mm * if (i % 10 == 0) 8 else if (i % 5 == 0) 5 else 3, paint)
            // Labels count centimetres.
            if (i % 10 == 0) canvas.drawText("${i / 10}", x + mm / 2, 11 * mm, paint)
            i++
        }
    }

    companion object {
        /** Pixels per millimetre for a screen density in dots per inch. */
        fun pxPerMm(dpi: Float) = dpi / 25.4f
    }
}
