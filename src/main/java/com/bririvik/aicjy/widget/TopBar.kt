package com.bririvik.aicjy.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

/** The measuring screens' title bar: a centred title and views added at the right. */
class TopBar(context: Context) : RelativeLayout(context) {
    private val title = TextView(context).apply { textSize = 18f; setTextColor(Color.BLACK) }

    init {
        setBackgroundColor(Color.WHITE)
        // Centred in the whole bar, so views added at the right do not shift the title.
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }

    /** Sets the title. */
    fun setTitle(title: String) {
        this.title.text = title
    }

    /** Adds [view] (given [viewId]) at the right end. */
    fun addRightView(viewId: Int, view: View) {
        // The id is set before adding, so findViewById on the bar finds the view at once.
        view.id = viewId
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(ALIGN_PARENT_RIGHT) })
    }
}
