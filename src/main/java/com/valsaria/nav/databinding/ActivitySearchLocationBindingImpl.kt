/*
 * Binds the location search screen, where the search field is two-way bound to the view model's
 * keyWord. Three of the view model's LiveData drive the field's text and whether the history panel
 * and result list are visible. Four clickable views call back into SearchLocationActivity. Setters
 * and LiveData changes OR bits into mDirtyFlags and request a rebind: 0x1 history flag, 0x2 key
 * word, 0x4 results, 0x8 click listener, 0x10 view model, 0x20 full invalidate. executeBindings
 * consumes the bits and touches only what they cover. Each edit of the field also runs
 * _internalCallbackAfterTextChanged, which either clears the results or starts a search, then
 * posts whether history should show.
 */
package com.valsaria.nav.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingUtils
import com.valsaria.nav.R
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.generated.callback.AfterTextChanged
import com.valsaria.nav.ui.activity.ClearHistoryAction
import com.valsaria.nav.ui.activity.ClearHistoryConfirmText
import com.valsaria.nav.ui.activity.ClearNowText
import com.valsaria.nav.ui.activity.ClearTextAction
import com.valsaria.nav.ui.activity.SearchLocationActivity
import com.valsaria.nav.ui.dialog.MessageDialog
import com.valsaria.nav.viewmodel.SearchLocationViewModel

class ActivitySearchLocationBindingImpl : ActivitySearchLocationBinding,
    AfterTextChanged.Listener {

    /**
     * Cached click handlers, one per clickable view; each is created once, and later rebinds only
     * swap the activity inside it.
     */
    private var mOnClickListenerClickBackKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickClearKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickDelHistoryKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl3? = null

    // Writes the edited text back into the view model's key word
    private val edSearchandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(edSearch)
        // With no view model the edit is dropped.
        mViewModel?.keyWord?.setValue(textString)
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x20.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: RelativeLayout
    /**
     * After-text-changed callback given to the field's text watcher on the full bind.
     */
    private val mCallback9: TextViewBindingAdapter.AfterTextChanged?

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root, ViewDataBinding.mapBindings(
            bindingComponent, root, 12, sIncludes, sViewsWithIds
        )
    )

    private constructor (bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        3,
        bindings[3] as EditText,
        bindings[9] as FrameLayout,
        bindings[2] as ImageView,
        bindings[7] as ImageView,
        bindings[11] as RecyclerView,
        bindings[8] as RecyclerView,
        bindings[10] as TextView
    ) {
        edSearch.tag = null
        ivBack.tag = null
        ivDeleteAll.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as ImageView
        mboundView5.tag = null
        mboundView6 = bindings[6] as RelativeLayout
        mboundView6.tag = null
        rvList.tag = null
        setRootTag(root)
        // Built before invalidateAll so the first full bind (bit 0x20) can attach it to the field;
        // this class handles it in _internalCallbackAfterTextChanged.
        mCallback9 = AfterTextChanged(this)
        invalidateAll()
    }

    /**
     * Runs after each edit of the search field. The inverse listener fires from the watcher's
     * onTextChanged, which comes first, so keyWord already holds the edited text here. A null view
     * model or a null key word does nothing.
     */
    override fun _internalCallbackAfterTextChanged(sourceId: Int, editable: Editable?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            val keyWord = viewModel.keyWord
            val javaLangStringKeyWord = keyWord.value
            if (javaLangStringKeyWord != null) {
                // Blank, not just empty: a key word of three spaces clears the results without
                // searching.
                if (javaLangStringKeyWord.isBlank()) {
                    viewModel.location.value = ArrayList()
                } else {
                    viewModel.search(javaLangStringKeyWord)
                }
                val historyList = viewModel.historyList
                val historyListValue = historyList.value
                val isShowHistoryData = viewModel.isShowHistoryData
                val isShowHistoryDataSetValue: Boolean
                // History shows only while there is history and the key word is empty.
                if (historyListValue != null && keyWord.value != null) {
                    val currentKeyWord = keyWord.value
                    if ((currentKeyWord != null && currentKeyWord.isEmpty())) {
                        // Example: with 3 history entries and an empty key word this is true; with
                        // key word "a", or with only spaces (blank but not empty), it is false.
                        isShowHistoryDataSetValue =
                            historyList.value?.size!! > 0 && (keyWord.value ?: "") == ""
                    } else {
                        isShowHistoryDataSetValue = false
                    }
                } else {
                    isShowHistoryDataSetValue = false
                }
                // postValue hands the value to the main thread, so the history flag changes after
                // this callback returns, not at once.
                isShowHistoryData.postValue(isShowHistoryDataSetValue)
            }
        }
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
            // Bit 0x20 is in every mask executeBindings tests, so the next pass rebinds everything
            // and attaches the text watcher.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    private fun onChangeViewModelIsShowHistoryData(Data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0 counts; it sets bit 0x1 so the next pass re-reads the history flag, and
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelKeyWord(Data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 makes the next pass re-read keyWord and write it into the field.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLocation(Data: MutableLiveData<List<Location>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 makes the next pass re-read the results and the list's visibility.
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The local ids match the updateLiveDataRegistration calls in executeBindings: 0 history
        // flag, 1 key word, 2 results.
        when (localFieldId) {
            0 -> return onChangeViewModelIsShowHistoryData(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelKeyWord(`object` as MutableLiveData<String>?, fieldId)
            2 -> return onChangeViewModelLocation(`object` as MutableLiveData<List<Location>>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 9 and 16 are the ids the two setters pass to notifyPropertyChanged; other ids change
        // nothing and return false.
        if (9 == variableId) {
            setOnClickListener(variable as SearchLocationActivity?)
        } else if (16 == variableId) {
            setViewModel(variable as SearchLocationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: SearchLocationViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
            // re-registers all three LiveData. It is not in 0x28, so the click handlers are left
            // alone.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }


    override fun setOnClickListener(OnClickListener: SearchLocationActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x8 rebuilds the four click handlers through mask 0x28.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Taken and cleared under the lock; a change during binding sets fresh bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var valueGet: Boolean
        var javaLangStringKeyWord: String?
        val onClickListener = mOnClickListener
        var onClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl3?
        var onClickListenerClickBackKotlinJvmFunctionsFunction0: Function0Impl1?
        var onClickListenerClickClearKotlinJvmFunctionsFunction0: Function0Impl?
        var onClickListenerClickDelHistoryKotlinJvmFunctionsFunction0: Function0Impl2?
        var locationSize: Int
        var locationGet: List<Location?>? = null
        var viewModel = mViewModel
        var isShowHistoryDataGet = false
        javaLangStringKeyWord = null

        // 0x28 is the listener bit plus the full-invalidate bit. With a null listener all four
        // handlers are null and are applied as null below.
        if (dirtyFlags and 0x28L != 0L && onClickListener != null) {
            onClickListenerClickClearKotlinJvmFunctionsFunction0 = (mOnClickListenerClickClearKotlinJvmFunctionsFunction0
                ?: Function0Impl().also {
                    mOnClickListenerClickClearKotlinJvmFunctionsFunction0 = it
                }).setValue(onClickListener)
            onClickListenerClickBackKotlinJvmFunctionsFunction0 = (mOnClickListenerClickBackKotlinJvmFunctionsFunction0
                ?: Function0Impl1().also {
                    mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = it
                }).setValue(onClickListener)
            onClickListenerClickDelHistoryKotlinJvmFunctionsFunction0 = (mOnClickListenerClickDelHistoryKotlinJvmFunctionsFunction0
                ?: Function0Impl2().also {
                    mOnClickListenerClickDelHistoryKotlinJvmFunctionsFunction0 = it
                }).setValue(onClickListener)
            onClickListenerClickSearchKotlinJvmFunctionsFunction0 = (mOnClickListenerClickSearchKotlinJvmFunctionsFunction0
                ?: Function0Impl3().also {
                    mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = it
                }).setValue(onClickListener)
        } else {
            onClickListenerClickBackKotlinJvmFunctionsFunction0 = null
            onClickListenerClickDelHistoryKotlinJvmFunctionsFunction0 = null
            onClickListenerClickSearchKotlinJvmFunctionsFunction0 = null
            onClickListenerClickClearKotlinJvmFunctionsFunction0 = null
        }
        // 0x37 covers the three LiveData bits, the view-model bit and the full-invalidate bit; if
        // none is set, no LiveData is read.
        if (dirtyFlags and 0x37L != 0L) {


            if (dirtyFlags and 0x31L != 0L) {
                val isShowHistoryData = viewModel?.isShowHistoryData
                // Moves the observer to the current view model's LiveData; with no view model null
                // is registered and the flag reads false.
                updateLiveDataRegistration(0, isShowHistoryData)
                // A null value unboxes to false, which hides the history panel.
                isShowHistoryDataGet = ViewDataBinding.safeUnbox(isShowHistoryData?.value)
            }
            if (dirtyFlags and 0x32L != 0L) {
                val keyWord = viewModel?.keyWord
                updateLiveDataRegistration(1, keyWord)

                javaLangStringKeyWord = keyWord?.value
            }
            if (dirtyFlags and 0x34L != 0L) {
                val location = viewModel?.location
                updateLiveDataRegistration(2, location)

                locationGet = location?.value
                // Example: no results or a null list gives size 0, so the list is hidden; 5
                // results show it.
                locationSize = locationGet?.size ?: 0
                valueGet = locationSize > 0
            } else {
                valueGet = false
            }
        } else {
            valueGet = false
        }
        if (dirtyFlags and 0x32L != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows. So
            // writing back the key word the user just typed neither resets the cursor nor loops
            // through the watcher.
            TextViewBindingAdapter.setText(edSearch, javaLangStringKeyWord)
        }
        if (dirtyFlags and 0x20L != 0L) {
            // Attached only on a full invalidate: after-text events go to mCallback9, and text
            // changes go to the inverse listener that writes keyWord.
            TextViewBindingAdapter.setTextWatcher(edSearch, null, null, mCallback9, edSearchandroidTextAttrChanged)
            // Also applied only with the full invalidate, so it runs once per invalidateAll.
            marginStatusBar(mboundView1, Integer.valueOf(10))
        }
        if (dirtyFlags and 0x28L != 0L) {
            ViewBindingUtils.setOnClickListener(ivBack, onClickListenerClickBackKotlinJvmFunctionsFunction0)
            ViewBindingUtils.setOnClickListener(ivDeleteAll, onClickListenerClickDelHistoryKotlinJvmFunctionsFunction0)
            ViewBindingUtils.setOnClickListener(mboundView4, onClickListenerClickSearchKotlinJvmFunctionsFunction0)
            ViewBindingUtils.setOnClickListener(mboundView5, onClickListenerClickClearKotlinJvmFunctionsFunction0)
        }
        if (dirtyFlags and 0x31L != 0L) {
            ViewBindingUtils.isVisible(mboundView6, isShowHistoryDataGet)
        }
        if (dirtyFlags and 0x34L != 0L) {
            ViewBindingUtils.isVisible(rvList, valueGet)
        }
    }

    class Function0Impl3 : Function0<Unit> {
        private var value: SearchLocationActivity? = null

        fun setValue(value: SearchLocationActivity?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!
            // Searches the field's current text directly, without the blank check the text
            // callback makes.
            activity.viewModel.search(activity.binding.edSearch.text.toString())
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: SearchLocationActivity? = null

        fun setValue(value: SearchLocationActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!
            val dialog = MessageDialog(activity)
            dialog.leftAction = ClearTextAction
            dialog.content = ClearHistoryConfirmText
            dialog.rightText = ClearNowText
            // The right action is bound to this activity; the dialog is shown centered.
            dialog.rightAction = ClearHistoryAction(activity)
            dialog.showDialog(Gravity.CENTER)
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: SearchLocationActivity? = null

        fun setValue(value: SearchLocationActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            value!!.onBackPressed()
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: SearchLocationActivity? = null

        fun setValue(value: SearchLocationActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val model = value!!.viewModel
            // Trace: keyWord becomes "" and sets bit 0x2, and the rebind writes "" into the field.
            // If the field held text, the change runs _internalCallbackAfterTextChanged, which
            // empties the results and posts whether history should show.
            model.keyWord.value = ""
            model.location.value = ArrayList()
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // Views found by id rather than by tag fill slots 9 to 11.
            sViewsWithIds.put(R.id.fl_back, 9)
            sViewsWithIds.put(R.id.tv_title, 10)
            sViewsWithIds.put(R.id.rv_history_list, 11)
        }
    }

}
