// Stand-in for ShapeView's ShapeButton: a plain AppCompatButton.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * shape_* XML attributes are ignored here; ShapeView draws a shape background from them.
 */
class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
