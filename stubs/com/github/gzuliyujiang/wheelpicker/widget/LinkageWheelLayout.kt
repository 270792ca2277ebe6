// Stand-in for AndroidPicker's LinkageWheelLayout: a plain LinearLayout (nothing calls its members).
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class LinkageWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
