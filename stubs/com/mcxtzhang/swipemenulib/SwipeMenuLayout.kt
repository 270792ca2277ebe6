// Stand-in for SwipeMenuLayout (swipe-delete rows): the first child is the row, the others its menu, laid to its right and shown by a left swipe.
package com.mcxtzhang.swipemenulib

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * Only left swipes are handled here, and opening one row leaves any other open. The library also
 * offers right-side menus and closes an open row when another is touched.
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnable = true
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private val shown get() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
    private val menuWidth get() = shown.drop(1).sumOf { it.measuredWidth }

    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        if (!enable) scrollTo(0, 0)
    }

    fun smoothExpand() = smoothScrollTo(menuWidth)

    fun smoothClose() = smoothScrollTo(0)

    private fun smoothScrollTo(x: Int) {
        ValueAnimator.ofInt(scrollX, x).apply { addUpdateListener { scrollTo(it.animatedValue as Int, 0) } }.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val children = shown
        val content = children.firstOrNull() ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        val menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        children.drop(1).forEach { measureChild(it, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec) }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        shown.forEachIndexed { i, child ->
            val width = if (i == 0) measuredWidth else child.measuredWidth
            child.layout(x, 0, x + width, child.measuredHeight)
            x += width
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                if (dx > touchSlop && dx > abs(ev.y - downY)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            // Release settles by position only: with a 160 px menu, stopping at 81 px expands and
            // stopping at 80 px closes. The library also weighs fling speed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrollX > menuWidth / 2) smoothExpand() else smoothClose()
        }
        return true
    }
}
