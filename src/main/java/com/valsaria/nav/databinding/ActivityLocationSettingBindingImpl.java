/*
 * Keeps a location-settings screen in step with a view model: four clickable rows each show the
 * name of one stored location (home, company and two frequent places) or a fallback text when that
 * location is absent. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * viewModel.frequentLocation, and pushes texts, a selected state and click listeners to the views.
 * Row clicks go through CallbackClickListener instances back into _internalCallbackOnClick, which
 * passes a row number to the current LocationSettingActivity.
 */
package com.valsaria.nav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.CallbackClickListener;

import bindingadapter.ViewBindingUtils;

/**
 * Implements ClickCallback so the four row listeners share one dispatch method keyed by an integer
 * id, instead of needing four listener classes.
 */
public class ActivityLocationSettingBindingImpl extends ActivityLocationSettingBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills the bindings
        // array only from the layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View fields are named after their slots in the bindings array. Odd slots 1, 3, 5 and 7 are
     * the rows that get click listeners, and each following even slot 2, 4, 6 and 8 is the
     * TextView that shows a location text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The listener field numbers differ from their source ids: mCallback4 carries id 1, mCallback5
     * id 2, mCallback6 id 3 and mCallback7 id 4, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityLocationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 9 slots, one per bound view,
        // which the private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only viewModel.frequentLocation is
        // watched, in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is taken from the array, so the tags the
        // layout used for lookup do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackClickListener(this, 3);
        // Source ids 1 to 4 are the cases switched on in _internalCallbackOnClick, and they are
        // passed unchanged to onPickLocation.
        mCallback4 = new CallbackClickListener(this, 1);
        mCallback7 = new CallbackClickListener(this, 4);
        mCallback5 = new CallbackClickListener(this, 2);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x8 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x8 alone means rebind everything,
                // because every guard in executeBindings tests 0xd or 0x8, and 0xd contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setOnClickListener, even though
            // executeBindings has no work guarded by 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; 9 and 16 are the ids the matching setters report through notifyPropertyChanged.
        boolean variableSet = true;
        if (9 == variableId) {
            setOnClickListener((com.valsaria.nav.ui.activity.LocationSettingActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.valsaria.nav.viewmodel.LocationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.valsaria.nav.ui.activity.LocationSettingActivity OnClickListener) {
        // Bit 0x2 is marked, but no view update depends on it. Clicks read mOnClickListener when
        // they happen, so a new listener takes effect without touching the views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.nav.viewmodel.LocationSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so a new view model makes executeBindings re-read
            // frequentLocation and re-register its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the frequentLocation LiveData registered in executeBindings; any other
        // id is not watched here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrequentLocation((androidx.lifecycle.MutableLiveData<com.valsaria.nav.data.entity.FrequentLocation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrequentLocation(androidx.lifecycle.MutableLiveData<com.valsaria.nav.data.entity.FrequentLocation> ViewModelFrequentLocation, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; a true result asks the binding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsaria.nav.viewmodel.LocationSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.valsaria.nav.data.entity.FrequentLocation> viewModelFrequentLocation = null;
        com.valsaria.nav.data.entity.FrequentLocation viewModelFrequentLocationGetValue = null;
        com.valsaria.nav.database.table.Location home = null;
        com.valsaria.nav.database.table.Location company = null;
        com.valsaria.nav.database.table.Location often1 = null;
        com.valsaria.nav.database.table.Location often2 = null;
        boolean homeIsEmpty = false;
        boolean companyIsEmpty = false;
        boolean often1IsEmpty = false;
        boolean often2IsEmpty = false;
        boolean often1NotEmpty = false;
        java.lang.String homeText = null;
        java.lang.String companyText = null;
        java.lang.String often1Text = null;
        java.lang.String often2Text = null;

        // 0xd covers a frequentLocation change (0x1), a new view model (0x4) and a full invalidate
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.frequentLocation
                    viewModelFrequentLocation = viewModel.frequentLocation;
                }
            // Registration runs even when the view model or its field is null, so slot 0 follows
            // whatever LiveData the current view model holds and replaces the previous
            // registration.
            updateLiveDataRegistration(0, viewModelFrequentLocation);

                // If the LiveData holds no value yet, all four locations stay null and every row
                // falls back to its empty text.
                if (viewModelFrequentLocation != null) {
                    // read viewModel.frequentLocation.getValue()
                    viewModelFrequentLocationGetValue = viewModelFrequentLocation.getValue();
                }

                if (viewModelFrequentLocationGetValue != null) {
                    // read viewModel.frequentLocation.getValue().often2
                    often2 = viewModelFrequentLocationGetValue.getOften2();
                    // read viewModel.frequentLocation.getValue().company
                    company = viewModelFrequentLocationGetValue.getCompany();
                    // read viewModel.frequentLocation.getValue().often1
                    often1 = viewModelFrequentLocationGetValue.getOften1();
                    // read viewModel.frequentLocation.getValue().home
                    home = viewModelFrequentLocationGetValue.getHome();
                }
            // Each null test picks one of two private bits between 0x10 and 0x800 to record which
            // branch that location takes; these bits exist only in the local copy of the flags.
            often2IsEmpty = (often2) == (null);
            companyIsEmpty = (company) == (null);
            often1NotEmpty = (often1) != (null);
            often1IsEmpty = (often1) == (null);
            homeIsEmpty = (home) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                // Example: when often2 is null, 0x800 is set, so often2Name stays null and
                // often2Text becomes the prompt text; when often2 is present, 0x400 is set and its
                // name is read.
                if(often2IsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(companyIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(often1IsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(homeIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // names are only read for the locations that are set
        java.lang.String often1Name = (dirtyFlags & 0x100L) != 0 && often1 != null ? often1.getName() : null;
        java.lang.String homeName = (dirtyFlags & 0x40L) != 0 && home != null ? home.getName() : null;
        java.lang.String often2Name = (dirtyFlags & 0x400L) != 0 && often2 != null ? often2.getName() : null;
        java.lang.String companyName = (dirtyFlags & 0x10L) != 0 && company != null ? company.getName() : null;

        if ((dirtyFlags & 0xdL) != 0) {
            // Home and company fall back to an empty string, while the two frequent slots fall
            // back to a fixed prompt text.
            companyText = companyIsEmpty ? "" : companyName;
            homeText = homeIsEmpty ? "" : homeName;
            often1Text = often1IsEmpty ? "添加常去地点" : often1Name;
            often2Text = often2IsEmpty ? "添加常去地点" : often2Name;
        }
        // The click listeners never change, so they are bound only on a full invalidate (0x8),
        // which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingUtils.bindClickListener(this.mboundView1, mCallback4);
            ViewBindingUtils.bindClickListener(this.mboundView3, mCallback5);
            ViewBindingUtils.bindClickListener(this.mboundView5, mCallback6);
            ViewBindingUtils.bindClickListener(this.mboundView7, mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, often1Text);
            // The row at slot 7 is marked selected exactly when often1 is set. With often1 null it
            // is unselected, and often1's own text shows the prompt.
            ViewBindingUtils.setSelected(this.mboundView7, often1NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, often2Text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull1 = false;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull2 = false;
        // onClickListener
        com.valsaria.nav.ui.activity.LocationSettingActivity onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull3 = false;


        // Each id maps to the same number for onPickLocation: 1 from mCallback4 on mboundView1, 2
        // from mCallback5 on mboundView3, 3 from mCallback6 on mboundView5 and 4 from mCallback7
        // on mboundView7. A click is dropped when no listener is set.
        switch(sourceId) {
            case 3: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull1 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull1) {



                    onClickListener.onPickLocation(3);
                }
                break;
            }
            case 1: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onPickLocation(1);
                }
                break;
            }
            case 4: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull3 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull3) {



                    onClickListener.onPickLocation(4);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull2 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull2) {



                    onClickListener.onPickLocation(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
