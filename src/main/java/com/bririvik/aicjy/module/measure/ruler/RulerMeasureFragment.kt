package com.bririvik.aicjy.module.measure.ruler

import androidx.fragment.app.Fragment
import com.bririvik.aicjy.R

/** The ruler screen (RulerView). */
class RulerMeasureFragment : Fragment(R.layout.fragment_ruler_measure)
