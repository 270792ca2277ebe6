/*
 * Connects the car list layout's three clickable views to CarSettingActivity. Only the activity
 * variable matters, and it is read when a click arrives. So the invalidate-all pass the
 * constructor triggers attaches the three listeners, and later passes do nothing. The view model
 * is stored but drives no view. With no observed fields, onFieldChange always declines.
 */
package com.valsaria.nav.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.ViewBindingUtils;
import callback.CallbackClickListener;
import com.valsaria.nav.R;
import com.valsaria.nav.ui.activity.AddCarActivity;
import com.valsaria.nav.ui.activity.CarSettingActivity;
import com.valsaria.nav.ui.activity.ClearCarAction;
import com.valsaria.nav.ui.activity.ClearConfirmTextSetter;
import com.valsaria.nav.ui.activity.HintTitleSetter;
import com.valsaria.nav.ui.dialog.MessageDialog;
import com.valsaria.nav.viewmodel.CarSettingViewModel;

/** Car list screen: back, clear all (after a confirm dialog) and add a car. */
public class ActivityCarSettingBindingImpl extends ActivityCarSettingBinding implements CallbackClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than a binding tag and is stored at index 4
        // of the mapBindings array.
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // 0x1 onClickListener, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views in all: indexes 0 to 3 are tagged, and 4 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCarSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. mboundView1, 2 and 3 pair with callbacks 1 back, 2 clear and 3 add.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback3 = new CallbackClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // Ids 9 and 16 go to the two setters; any other id returns false.
        if (9 == variableId) {
            setOnClickListener((CarSettingActivity) variable);
        } else if (16 == variableId) {
            setViewModel((CarSettingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable CarSettingActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // 0x1 is in no mask below, since clicks read mOnClickListener at click time. Setting
            // the activity therefore changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Unlike setOnClickListener, this sets no dirty bit and schedules no rebind.
     */
    @Override
    public void setViewModel(@Nullable CarSettingViewModel ViewModel) {
        // no expression reads the view model
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark a binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the pass after invalidateAll, which the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingUtils.bindClickListener(this.mboundView1, mCallback1);
            ViewBindingUtils.bindClickListener(this.mboundView2, mCallback2);
            ViewBindingUtils.bindClickListener(this.mboundView3, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CarSettingActivity onClickListener = mOnClickListener;
        // Clicks before an activity is set are ignored.
        if (onClickListener == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                onClickListener.onBackPressed();
                break;
            case 2: {
                // A new dialog is built on each click. The clear itself is left to ClearCarAction
                // as the dialog's right action.
                MessageDialog dialog = new MessageDialog(onClickListener);
                dialog.setTitle(HintTitleSetter.INSTANCE);
                dialog.setContent(ClearConfirmTextSetter.INSTANCE);
                dialog.setRightAction(new ClearCarAction(onClickListener));
                dialog.showDialog(Gravity.CENTER);
                break;
            }
            case 3:
                // -100 is a new car
                AddCarActivity.AddCarStarter.INSTANCE.start(onClickListener, -100L);
                break;
        }
    }
}
