/*
 * Runs the angle-measuring screen. After the activity is created, it binds the view model and the
 * fragment into data binding, with the fragment as lifecycle owner, and adds a guide button to the
 * top bar that opens the angle tips. It then starts the camera preview on the preview view. Each
 * angle change from the pointer view is rounded up and written to the view model's angleText,
 * which the layout observes.
 */
package com.bririvik.aicjy.module.measure.angle

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.welsalia.common.module.base.ShowAngleTipsListener
import com.bririvik.aicjy.common.CameraPreviewBinder
import com.bririvik.aicjy.databinding.FragmentAngleMeasureBinding
import com.bririvik.aicjy.module.base.MYBaseFragment

import h6.DisplayUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class AngleMeasureFragment : MYBaseFragment<FragmentAngleMeasureBinding, AngleMeasureViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        //确保 Data Binding可以观察到LiveData的数据变化
        mViewBinding.lifecycleOwner = this
        // mTopBar is nullable, so with no top bar both the title and the guide button are skipped.
        mTopBar?.let { topBar ->
            topBar.setTitle("角度仪")

            val actionBtn = TextView(requireContext())
            actionBtn.text = "操作指南"
            actionBtn.setTextColor(Color.parseColor("#0584FF"))
            actionBtn.textSize = 16f
            val padding = DisplayUtil.dpToPx(requireContext(), 5)
            // Horizontal padding is twice the vertical: 5dp top and bottom, 10dp left and right.
            actionBtn.setPadding(padding * 2, padding, padding * 2, padding)
            actionBtn.setOnClickListener(ShowAngleTipsListener(this, 1))
            topBar.addRightView(View.generateViewId(), actionBtn)
            // The layout params are read only after topBar.addRightView has added the button, because
            // before that the view has no RelativeLayout params and the cast would fail.
            actionBtn.apply {
                val layoutParams = layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    DisplayUtil.dpToPx(requireContext(), 10),
                    layoutParams.bottomMargin
                )

                setLayoutParams(layoutParams)
            }
        }

        mViewBinding.previewView.run {
            // Inside run, this is the preview view, so the fragment must be named explicitly as
            // the owner; surfaceProvider comes from the view.
            CameraPreviewBinder.startPreview(this@AngleMeasureFragment, surfaceProvider)
        }
        mViewBinding.angleMeasurePointer.setAngleChangeListener {
            // Rounds up: 30.2 becomes 31, and -0.4 gives ceil -0.0, which toInt turns into 0.
            val ceilDegree = Math.ceil(it.toDouble()).toInt()
            // Setting value on LiveData must happen on the main thread, so the listener is
            // expected to fire there.
            viewModel.angleText.value = ceilDegree.toString()
        }
    }

    /**
     * Koin resolves this lazily, on its first read in the data-binding assignment in
     * onActivityCreated.
     */
    override val viewModel: AngleMeasureViewModel by viewModel()

    companion object {
        const val INITIAL_MODE: Int = 0
    }
}
