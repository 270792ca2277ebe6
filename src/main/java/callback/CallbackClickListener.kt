package callback

import android.view.View

/** Generated-style click listener: a click calls the binding with its source id. */
class CallbackClickListener(private val listener: ClickCallback, private val sourceId: Int) : View.OnClickListener {
    interface ClickCallback {
        fun _internalCallbackOnClick(sourceId: Int, v: View?)
    }

    /**
     * sourceId lets one callback tell apart the views that share it.
     */
    override fun onClick(v: View) = listener._internalCallbackOnClick(sourceId, v)
}
