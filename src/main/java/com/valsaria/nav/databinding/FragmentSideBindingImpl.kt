/*
 * Binds the side panel layout to a SideViewModel and a SideFragment. It shows the aoiname of the
 * view model's current UserLocation in tvAddress and sends clicks on the category text views and
 * the image view to the fragment's searchLocation. Setters and the LiveData observer only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and redoes only the work each bit covers. Every click listener calls back into this object
 * with a numeric source id, and _internalCallbackOnClick turns that id into the search text.
 */
package com.valsaria.nav.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingUtils
import callback.CallbackClickListener
import callback.ClickCallback
import com.valsaria.nav.ui.fragment.SideFragment
import com.valsaria.nav.util.UserLocation
import com.valsaria.nav.viewmodel.SideViewModel

/**
 * Implements both callback interfaces so every listener created in the constructor calls back into
 * this one object, which then picks the action from the source id.
 */
class FragmentSideBindingImpl : FragmentSideBinding, CallbackClickListener.ClickCallback, ClickCallback.InvokeHandler{
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * Kept across rebinds so executeBindings reuses one Function0Impl and only swaps the fragment
     * it holds.
     */
    private var mOnClickListenerClickAddressKotlinJvmFunctionsFunction0: Function0Impl? = null
    /**
     * Bits: 0x1 means the user location value changed, 0x2 the click listener was set, 0x4 the
     * view model was set and 0x8 a full rebind; the starting -1 is replaced with 8 by the
     * constructor's invalidateAll.
     */
    private var mDirtyFlags: Long = -1.toLong()
    private val mboundView0: RelativeLayout
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Each listener is created once in the constructor with a fixed source id, and that id, not
     * the view, decides which search text a click produces.
     */
    private val mCallback17: View.OnClickListener?
    private val mCallback15: View.OnClickListener?
    private val mCallback13: View.OnClickListener?
    private val mCallback11: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback14: View.OnClickListener?
    private val mCallback12: View.OnClickListener?
    private val mCallback10: Function0<Unit>?
    private val mCallback18: View.OnClickListener?
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds))
    /**
     * The 1 passed to the base is the number of observed fields, matching the single LiveData slot
     * 0 used in executeBindings; slots 1 and 2 go straight to the base constructor.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 1, bindings[1] as LinearLayout, bindings[2] as AppCompatTextView) {
        // mapBindings has already located each view, so each bound view's tag is cleared once it
        // has been taken from the array.
        this.llTopAddress.setTag(null)
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.setTag(null)
        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.setTag(null)
        this.tvAddress.setTag(null)
        setRootTag(view)
// listeners
        this.mCallback17 = CallbackClickListener(this, 8)
        this.mCallback15 = CallbackClickListener(this, 6)
        this.mCallback13 = CallbackClickListener(this, 4)
        this.mCallback11 = CallbackClickListener(this, 2)
        this.mCallback19 = CallbackClickListener(this, 10)
        this.mCallback20 = CallbackClickListener(this, 11)
        this.mCallback16 = CallbackClickListener(this, 7)
        this.mCallback14 = CallbackClickListener(this, 5)
        this.mCallback12 = CallbackClickListener(this, 3)
        // This callback has no source id, so clicks on the image view it is bound to arrive in
        // _internalCallbackInvoke instead.
        this.mCallback10 = ClickCallback(this)
        this.mCallback18 = CallbackClickListener(this, 9)
        // Makes the first executeBindings run the full 0x8 pass, which is the only pass that
        // attaches the click listeners.
        invalidateAll()
    }
    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    @Override
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 8 alone already makes every block in
            // executeBindings run: 0x8 is in both masks and has its own check.
            mDirtyFlags = 8
        }
        requestRebind()
    }
    @Override
    override fun onFieldChange(localFieldId: Int, @Nullable variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Id 0 is the slot registered by updateLiveDataRegistration(0, ...); any other id is
            // reported as unhandled.
            0 ->
                return onChangeViewModelMUserLocation(variable as MutableLiveData<UserLocation?>?, fieldId)
        }
        return false
    }
    private fun onChangeViewModelMUserLocation(mViewModelMUserLocation: MutableLiveData<UserLocation?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Returning true tells the base that a rebind is needed; an unknown fieldId
                    // returns false and leaves the flags untouched.
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }
    @Override
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        when (variableId){
            // Ids 9 and 16 are the ids the two setters pass to notifyPropertyChanged; any other id
            // changes nothing and returns false.
            9 ->
                setOnClickListener(variable as SideFragment?)
            16 ->
                setViewModel(variable as SideViewModel?)
            else ->
                variableSet = false
        }
        return variableSet
    }
    @Override
    override fun setOnClickListener(@Nullable onClickListener: SideFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(9)
        // The fragment takes effect only on the next executeBindings, where bit 0x2 rebuilds the
        // tvAddress action.
        super.requestRebind()
    }
    @Override
    override fun setViewModel(@Nullable viewModel: SideViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(16)
        // Bit 0x4 makes the next pass move the LiveData slot to the new view model and refresh the
        // address text.
        super.requestRebind()
    }
    override fun executeBindings() {
        var viewModelGetValue: UserLocation? = null
        var viewModel: SideViewModel?
        var onClickListener: SideFragment?
        var onClickListenerClickAddress: Function0Impl? = null
        var stringValue: String? = null
        var dirtyFlags: Long = 0
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        onClickListener = this.mOnClickListener
        viewModel = this.mViewModel
        // 0xa is 0x2 or 0x8, so the address action is rebuilt when the fragment changes or on a
        // full rebind.
        val dirtyFlagsOnClickListener = dirtyFlags and 0xa
        // With a null fragment the holder is left alone and onClickListenerClickAddress stays
        // null, so tvAddress is given null at the end.
        if ((dirtyFlagsOnClickListener != 0L) && (onClickListener != null)) {
            if (this.mOnClickListenerClickAddressKotlinJvmFunctionsFunction0 == null) {
                this.mOnClickListenerClickAddressKotlinJvmFunctionsFunction0 = Function0Impl()
            }
            onClickListenerClickAddress = this.mOnClickListenerClickAddressKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
        }

        // 0xd is 0x1, 0x4 and 0x8 together, so a new LiveData value, a new view model or a full
        // rebind each refresh the text.
        val dirtyFlagsViewModelMUserLocation = dirtyFlags and 0xd
        if (dirtyFlagsViewModelMUserLocation != 0L) {
            val viewModelGetMUserLocation = viewModel?.mUserLocation
            // Points observer slot 0 at the current view model's LiveData, or clears it when there
            // is no view model, so later value changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelGetMUserLocation)
            if (viewModelGetMUserLocation != null) {
                viewModelGetValue = viewModelGetMUserLocation.value
            }
            // If the view model, its LiveData or the current value is null, stringValue stays null
            // and setText receives that null.
            if (viewModelGetValue != null) {
                stringValue = viewModelGetValue.aoiname
            }
        }
        // The listeners are fixed at construction, so they are attached only on a full rebind.
        if ((dirtyFlags and 0x8.toLong()) != 0L) {
            marginStatusBar(this.llTopAddress, 10)
            ViewBindingUtils.bindClickListener(this.mboundView10, this.mCallback17)
            ViewBindingUtils.bindClickListener(this.mboundView11, this.mCallback18)
            ViewBindingUtils.bindClickListener(this.mboundView12, this.mCallback19)
            ViewBindingUtils.bindClickListener(this.mboundView13, this.mCallback20)
            ViewBindingUtils.setOnClickListener(this.mboundView3, this.mCallback10)
            ViewBindingUtils.bindClickListener(this.mboundView4, this.mCallback11)
            ViewBindingUtils.bindClickListener(this.mboundView5, this.mCallback12)
            ViewBindingUtils.bindClickListener(this.mboundView6, this.mCallback13)
            ViewBindingUtils.bindClickListener(this.mboundView7, this.mCallback14)
            ViewBindingUtils.bindClickListener(this.mboundView8, this.mCallback15)
            ViewBindingUtils.bindClickListener(this.mboundView9, this.mCallback16)
        }
        if (dirtyFlagsViewModelMUserLocation != 0L) {
            TextViewBindingAdapter.setText(this.tvAddress, stringValue)
        }
        if (dirtyFlagsOnClickListener != 0L) {
            ViewBindingUtils.setOnClickListener(this.tvAddress, onClickListenerClickAddress)
        }
    }
    // Listener Stub Implementations
// callback impls
    override fun _internalCallbackInvoke(sourceId: Int) {
// localize variables for thread safety
        val onClickListener = mOnClickListener
        // onClickListener != null
        onClickListener?.searchLocation("")
    }
    /**
     * For example, a click on mboundView12 arrives with sourceId 10 from mCallback19 and selects
     * the id-10 string below.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
// localize variables for thread safety
        val onClickListener = mOnClickListener
        // Ids 2 to 11 each select one fixed search string; any other id returns without starting a
        // search.
        val searchText: String = when(sourceId) {
            2 -> "\u7f8e\u98df"
            3 -> "\u52a0\u6cb9\u7ad9"
            4 -> "\u5730\u94c1"
            5 -> "\u5546\u573a"
            6 -> "\u8d85\u5e02"
            7 -> "\u5a31\u4e50\u4f11\u95f2"
            8 -> "\u94f6\u884c"
            9 -> "\u836f\u5e97"
            10 -> "\u5145\u7535\u7ad9"
            11 -> "\u505c\u8f66\u573a"
            else -> return
        }
        // onClickListener != null
        onClickListener?.searchLocation(searchText)
    }
    /**
     * Wraps a fragment as the no-argument click action given to tvAddress.
     */
    class Function0Impl : Function0<Unit> {
        private var value : SideFragment? = null
        override fun invoke(): Unit {
            // only requires a bound fragment, nothing else happens on this click
            value!!
            return Unit
        }
        fun setValue(value : SideFragment?) : Function0Impl? {
            this.value = value
            // Returning null for a null fragment lets the caller bind no action rather than one
            // with nothing to act on.
            return if (null == value) null else this
        }
    }
}
