/*
 * Binds the lead screen's layout and wires the next button's click to the activity set as the
 * click listener. Setters mark changes as bits in mDirtyFlags and request a rebind. Bit 0x1 marks
 * a new listener and 0x4 a full invalidate. executeBindings takes and clears those bits and
 * reapplies only the parts they cover. The click handler pages forward through the pager, and on
 * its last page it opens the main screen.
 */
package com.valsaria.nav.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import bindingadapter.ViewBindingUtils
import com.welsalia.base.util.IntentStarter
import com.hjq.shape.view.ShapeButton
import com.valsaria.nav.R
import com.valsaria.nav.ui.activity.LeadActivity
import com.valsaria.nav.ui.activity.MainActivity
import com.valsaria.nav.viewmodel.LeadViewModel

class ActivityLeadBindingImpl : ActivityLeadBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    private constructor (bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        0,
        bindings[1] as ShapeButton,
        bindings[2] as ViewPager
    ) {
        btNext.tag = null
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 9 matches the id setOnClickListener passes to notifyPropertyChanged; any other id is
        // left unset and reported as false.
        if (9 == variableId) {
            setOnClickListener(variable as LeadActivity?)
        } else if (16 == variableId) {
            setViewModel(variable as LeadViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: LeadViewModel?) {
        // Only stored: no dirty bit is set and no rebind is requested, since executeBindings never
        // reads the view model.
        this.mViewModel = ViewModel
    }


    override fun setOnClickListener(OnClickListener: LeadActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        var onClickListenerOnNextClickKotlinJvmFunctionsFunction0: Function0Impl? = null
        // 0x5 is the listener bit plus the full-invalidate bit. With a null listener the function
        // stays null, so the button is given null rather than an old handler.
        if (dirtyFlags and 0x5L != 0L && onClickListener != null) {
            // One Function0Impl is cached and reused; a rebind only swaps the activity it calls.
            onClickListenerOnNextClickKotlinJvmFunctionsFunction0 = (mOnClickListenerOnNextClickKotlinJvmFunctionsFunction0
                ?: Function0Impl().also { mOnClickListenerOnNextClickKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
        }
        if (dirtyFlags and 0x5L != 0L) {
            ViewBindingUtils.setOnClickListener(btNext, onClickListenerOnNextClickKotlinJvmFunctionsFunction0)
        }
    }

    class Function0Impl : Function0<Unit> {
        fun setValue(value: LeadActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        private var value: LeadActivity? = null
        override fun invoke() {
            val activity = value!!
            // On the last page open the main screen, otherwise move to the next page
            if (activity.viewBinding.vpLead.currentItem == activity.pages.value!!.size - 1) {
                IntentStarter(activity).apply {
                    // In Android, CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the
                    // task and drops what sits above it, instead of stacking a new copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(
                    MainActivity::class.java,
                    null
                )
                activity.finish()
            } else {
                activity.binding.vpLead.setCurrentItem(activity.binding.vpLead.currentItem + 1)
            }
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.vpLead, 2)
        }
    }

    private var mOnClickListenerOnNextClickKotlinJvmFunctionsFunction0: ActivityLeadBindingImpl.Function0Impl? = null
}
