/*
 * Shows a horizontal row of dimmed images and brightens them one at a time, each fade starting
 * when the previous one ends. The chain begins at start() and stops after the item before
 * suspendItemIndex, after suspendLoading, or once the owning lifecycle stops. continueLoading and
 * onResume resume it at the next item. animatorItemIndex, shared by all these paths, records which
 * item last began. Finishing the last item, or calling loadingFinish, runs onLoadingFinish.
 */
package com.valsaria.nav.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.valsaria.nav.R

class AlphaLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), DefaultLifecycleObserver {

    private var itemCount = 10
    /**
     * Resting opacity as a percentage; 30 becomes alpha 0.3, both on each item and as each fade's
     * start value.
     */
    private var defAlpha = 30
    /**
     * The chain halts after the item at this index minus one: with the default 8, items 0 to 7
     * play and then wait for continueLoading.
     */
    private var suspendItemIndex = 8
    private var itemAnimatorDuration = 500
    private var itemImgRes = R.drawable.search_loading_item_img
    private var itemSize = 16.dp2px(context)
    private var isResume = false
    private var isSuspend = false

    var onLoadingFinish: () -> Unit = {}

    private val itemViewList by lazy {
        mutableListOf<ImageView>()
    }
    private var currentAnimator: ObjectAnimator? = null
    /**
     * Stays -1 until the first fade starts; it is set in onAnimationStart, not when an animator is
     * created.
     */
    private var animatorItemIndex = -1

    /**
     * Rounds to the nearest pixel: 16dp at density 1.5 gives 24 + 0.5, truncated to 24.
     */
    private fun Int.dp2px(context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Attributes override the defaults only when the view is inflated with an attribute set.
        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.AlphaLoadingView)
            itemCount = typedArray.getInt(R.styleable.AlphaLoadingView_itemCount, itemCount)
            defAlpha = typedArray.getInt(R.styleable.AlphaLoadingView_defAlpha, defAlpha)
            suspendItemIndex =
                typedArray.getInt(R.styleable.AlphaLoadingView_suspendItemIndex, suspendItemIndex)
            itemAnimatorDuration =
                typedArray.getInt(
                    R.styleable.AlphaLoadingView_itemAnimationDuration,
                    itemAnimatorDuration
                )
            itemImgRes = typedArray.getResourceId(R.styleable.AlphaLoadingView_itemImgRes, itemImgRes)
            itemSize =
                typedArray.getDimensionPixelSize(R.styleable.AlphaLoadingView_itemSize, itemSize)
            typedArray.recycle()
        }
    }

    override
    fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isResume = true
        // Items are built on the first attach only, so a reattached view keeps its one set.
        if (itemViewList.isEmpty()) addItemView()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        // A sequence halted while stopped goes on from the next item.
        if (animatorItemIndex >= 0 && currentAnimator?.isRunning == false && shouldContinueNextAnimation(animatorItemIndex)) {
            startAnimator(animatorItemIndex + 1)
        }
    }

    /**
     * Clearing isResume does not cancel the running fade; it only keeps the chain from starting
     * the next one.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isResume = false
    }

    /**
     * Needed for onResume and onStop to fire; without it, the chain ignores the host stopping and
     * resuming.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * Puts a weight-1 spacer before each image and one after the last, so itemCount images sit
     * between itemCount + 1 equal gaps.
     */
    private fun addItemView() {
        repeat(itemCount) { index ->
            val spaceView = View(context)
            val spaceParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            spaceView.layoutParams = spaceParams
            addView(spaceView)
            val itemView = ImageView(context)
            val itemLayoutParams = LayoutParams(itemSize, itemSize)
            itemView.layoutParams = itemLayoutParams
            itemView.setImageResource(itemImgRes)
            itemView.alpha = defAlpha / 100f
            addView(itemView)
            itemViewList.add(itemView)
            if (index == itemCount - 1) {
                // trailing spacer after the last item
                val trailingSpaceView = View(context)
                trailingSpaceView.layoutParams = spaceParams
                addView(trailingSpaceView)
            }
        }
    }

    /**
     * Fades from the resting alpha to fully opaque over itemAnimatorDuration milliseconds; a fresh
     * animator is built for each item.
     */
    private fun createAnimator(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, defAlpha / 100f, 1f).apply {
            duration = itemAnimatorDuration.toLong()
        }
    }

    /**
     * Runs only once: after any item has begun, animatorItemIndex is no longer -1 and later calls
     * do nothing.
     */
    private fun startLoading() {
        if (animatorItemIndex == -1 && currentAnimator?.isRunning != true) {
            startAnimator(0)
        }
    }

    /**
     * The last item never chains, and the pause point, a stopped lifecycle or a suspend each end
     * the chain after the current item.
     */
    private fun shouldContinueNextAnimation(index: Int): Boolean {
        if (index == itemViewList.size - 1) {
            return false
        }
        if (index == suspendItemIndex - 1) {
            return false
        }
        if (!isResume) {
            return false
        }

        return !isSuspend
    }

    private fun startAnimator(index: Int) {
        // Each listener captures its own index, so the chaining and finish checks use the item
        // that just ended.
        currentAnimator = createAnimator(itemViewList[index]).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    animatorItemIndex = index
                }

                override fun onAnimationEnd(animation: Animator) {
                    when {
                        shouldContinueNextAnimation(index) -> {
                            startAnimator(index + 1)
                        }

                        // Reached only for the last item, since shouldContinueNextAnimation is
                        // false for it; a pause elsewhere ends with no callback.
                        index == itemViewList.size - 1 -> {
                            onLoadingFinish.invoke()
                        }
                    }
                }
            })
        }
        currentAnimator?.start()
    }

    /**
     * Takes effect when the running fade ends, and is ignored once the last item has begun.
     */
    fun suspendLoading() {
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }
        isSuspend = true
    }

    fun continueLoading() {
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }
        isSuspend = false
        // Moves the pause point onto the last item, so no earlier item halts the chain.
        suspendItemIndex = itemViewList.size
        // Restarts only a halted chain, since a running fade now chains on its own. Before
        // start(), currentAnimator is null, the comparison fails and nothing begins.
        if (currentAnimator?.isRunning == false && animatorItemIndex < itemViewList.size - 1) {
            startAnimator(animatorItemIndex + 1)
        }
    }

    /**
     * Sets every image fully opaque and fires the callback. Setting animatorItemIndex to the last
     * index makes later suspend, continue and finish calls return early. isSuspend stops a running
     * fade from chaining or firing the callback again.
     */
    fun loadingFinish() {
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }
        isSuspend = true
        itemViewList.forEach {
            it.alpha = 1f
        }
        onLoadingFinish.invoke()
        animatorItemIndex = itemViewList.size - 1
        isSuspend = true
    }

    /**
     * The view must already be attached: itemViewList stays empty until then, and index 0 would
     * fail.
     */
    fun start() {
        startLoading()
    }
}
