/*
 * Wires the add-car layout to AddCarViewModel and AddCarActivity through a set of dirty bits.
 * Setting a variable, or a change in one of the five observed LiveData fields, marks bits and
 * requests a rebind. executeBindings then pushes only the affected values into the views. Edits
 * flow back through the four inverse listeners into the current view model, and through
 * AfterTextChanged for the plate field. Both clicks return through _internalCallbackOnClick with
 * their source id.
 */
package com.valsaria.nav.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import bindingadapter.ViewBindingUtils;
import callback.CallbackClickListener;
import com.valsaria.nav.generated.callback.AfterTextChanged;
import com.valsaria.nav.ui.activity.AddCarActivity;
import com.valsaria.nav.ui.activity.AddCarFinishAction;
import com.valsaria.nav.ui.activity.AddCarInputListener;
import com.valsaria.nav.ui.view.SwitchView;
import com.valsaria.nav.viewmodel.AddCarViewModel;

/**
 * Add/edit car screen: brand, date and mileage are two-way bound, the plate number goes through
 * AddCarInputListener, the default switch is two-way bound to isDef; back closes, save stores then closes.
 */
public class ActivityAddCarBindingImpl extends ActivityAddCarBinding
        implements CallbackClickListener.ClickCallback, AfterTextChanged.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback3;
    /*
     * 0x1 viewModel.brand, 0x2 viewModel.inputText, 0x4 viewModel.registrationDate, 0x8 viewModel.mileage,
     * 0x10 viewModel.isDef, 0x20 onClickListener, 0x40 viewModel, 0x80 invalidate all
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fires on each text change of etBrand and copies the text into viewModel.brand. It reads
     * mViewModel when it fires, so a later setViewModel needs no new watcher. Nothing happens
     * while no view model is set.
     */
    private final InverseBindingListener etBrandandroidTextAttrChanged = () -> {
        AddCarViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getBrand().setValue(TextViewBindingAdapter.getTextString(etBrand));
        }
    };
    private final InverseBindingListener etDateandroidTextAttrChanged = () -> {
        AddCarViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getRegistrationDate().setValue(TextViewBindingAdapter.getTextString(etDate));
        }
    };
    private final InverseBindingListener etMileageandroidTextAttrChanged = () -> {
        AddCarViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getMileage().setValue(TextViewBindingAdapter.getTextString(etMileage));
        }
    };
    /**
     * Same write-back for the switch: its open state goes into viewModel.isDef.
     */
    private final InverseBindingListener swDefisOpenAttrChanged = () -> {
        AddCarViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.isDef().setValue(AppBindingAdapterKt.switchViewIsOpen(swDef));
        }
    };

    public ActivityAddCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is brand, 3 number, 4 date, 5 mileage and 6 the switch. The 5 passed on is the
        // number of observed LiveData fields, local ids 0 to 4.
        super(bindingComponent, root, 5, (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[5],
                (EditText) bindings[3], (SwitchView) bindings[6]);
        this.etBrand.setTag(null);
        this.etDate.setTag(null);
        this.etMileage.setTag(null);
        this.etNumber.setTag(null);
        this.swDef.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback3 = new AfterTextChanged(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 9 goes to setOnClickListener and 16 to setViewModel. Any other id returns
        // false to report that this layout has no such variable.
        if (9 == variableId) {
            setOnClickListener((AddCarActivity) variable);
        } else if (16 == variableId) {
            setViewModel((AddCarViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable AddCarActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x20 appears in no mask of executeBindings, because the click and text callbacks
            // read mOnClickListener when they fire. This rebind therefore changes no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every value mask, so a new view model refreshes all five fields and
            // re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is dirty bit 1 << n
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes ViewDataBinding schedule a rebind. For example, a change in
            // viewModel.mileage (local id 3) sets 0x8.
            return true;
        }
        return false;
    }

    @Nullable
    private <T> T value(int localFieldId, @Nullable MutableLiveData<T> liveData) {
        // Registers liveData under this local id so that its later changes reach onFieldChange. It
        // then returns the current value, or null when there is no view model.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCarViewModel viewModel = mViewModel;
        // 0xc1 is brand, view model and invalidate-all. TextViewBindingAdapter.setText also skips
        // text that is already equal, which keeps the two-way brand loop from cycling.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.etBrand, value(0, viewModel != null ? viewModel.getBrand() : null));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.etNumber, value(1, viewModel != null ? viewModel.getInputText() : null));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.etDate, value(2, viewModel != null ? viewModel.getRegistrationDate() : null));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.etMileage, value(3, viewModel != null ? viewModel.getMileage() : null));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // safeUnbox turns a null isDef into false, so the switch shows off until the view
            // model holds a value.
            AppBindingAdapterKt.setSwitchViewOpen(this.swDef, safeUnbox(value(4, viewModel != null ? viewModel.isDef() : null)));
        }
        // Watchers and click listeners attach only on the invalidate-all pass. They read the
        // current variables when an event arrives, so later variable changes need no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etBrand, null, null, null, etBrandandroidTextAttrChanged);
            // The plate field has no inverse listener. Its edits go to mCallback3 and from there
            // to AddCarInputListener, while viewModel.inputText only flows into the field.
            TextViewBindingAdapter.setTextWatcher(this.etNumber, null, null, mCallback3, null);
            TextViewBindingAdapter.setTextWatcher(this.etDate, null, null, null, etDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMileage, null, null, null, etMileageandroidTextAttrChanged);
            AppBindingAdapterKt.onSwitchViewOpenChange(this.swDef, swDefisOpenAttrChanged);
            ViewBindingUtils.bindClickListener(this.mboundView1, mCallback1);
            ViewBindingUtils.bindClickListener(this.mboundView7, mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddCarActivity onClickListener = mOnClickListener;
        AddCarViewModel viewModel = mViewModel;
        // With no activity set, neither click does anything, not even the save.
        if (onClickListener == null) {
            return;
        }
        // 1 back, 2 save
        if (sourceId == 2 && viewModel != null) {
            viewModel.save();
        }
        // Both back and save close the screen. Save runs viewModel.save first, and it still closes
        // the screen when no view model is set.
        new AddCarFinishAction(onClickListener).invoke();
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        AddCarActivity onClickListener = mOnClickListener;
        if (onClickListener != null) {
            // A null Editable is passed on as an empty string.
            new AddCarInputListener(onClickListener).invoke(callbackArg_0 != null ? callbackArg_0.toString() : "");
        }
    }
}
