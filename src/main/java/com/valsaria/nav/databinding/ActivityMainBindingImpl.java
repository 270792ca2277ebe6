/*
 * Keeps the four tab views' selected state in step with viewModel.mainPageId and routes tab clicks
 * to the activity. mainPageId is the only observed field (local id 0). A change to it, a new view
 * model or invalidate-all recomputes which tab is selected. The click listeners are attached once,
 * on the invalidate-all pass. Clicks read mOnClickListener when they arrive, so setting the
 * activity changes no view.
 */
package com.valsaria.nav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;
import bindingadapter.ViewBindingUtils;
import callback.CallbackClickListener;
import com.valsaria.nav.R;
import com.valsaria.nav.ui.activity.MainActivity;
import com.valsaria.nav.viewmodel.MainViewModel;

/**
 * Main screen: the pager and four tabs (map, side, mine, tools). A tab click calls
 * onClickListener.showInterAd(index); a tab is selected while viewModel.mainPageId is its index.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements CallbackClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is found by id rather than a binding tag and is stored at index 5. Indexes 0
        // to 4 are the root and the four tabs.
        sViewsWithIds.put(R.id.vp_main, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // 0x1 viewModel.mainPageId, 0x2 onClickListener, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ViewPager2) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback3 = new CallbackClickListener(this, 3);
        mCallback4 = new CallbackClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings, so the first pass sets the selection
            // and attaches the listeners.
            mDirtyFlags = 0x8L;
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
        // Ids 9 and 16 route to the two setters; other ids return false.
        if (9 == variableId) {
            setOnClickListener((MainActivity) variable);
        } else if (16 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable MainActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // 0x2 is tested by no mask below, as clicks read the activity at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in the selection mask, so a new view model re-registers mainPageId and
            // redraws the tabs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the registered mainPageId marks 0x1. Returning true makes
        // ViewDataBinding schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        // 0xd covers mainPageId, the view model and invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Integer> viewModelMainPageId = viewModel != null ? viewModel.getMainPageId() : null;
            // Registering under local id 0 is what routes later mainPageId changes to
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelMainPageId);
            // A null view model or value unboxes to 0, which selects the first tab. A value of 2
            // selects only mboundView3, and a value outside 0 to 3 leaves all four unselected.
            int page = safeUnbox(viewModelMainPageId != null ? viewModelMainPageId.getValue() : null);
            ViewBindingUtils.setSelected(this.mboundView1, page == 0);
            ViewBindingUtils.setSelected(this.mboundView2, page == 1);
            ViewBindingUtils.setSelected(this.mboundView3, page == 2);
            ViewBindingUtils.setSelected(this.mboundView4, page == 3);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once; each mCallbackN reports source id N back to _internalCallbackOnClick.
            ViewBindingUtils.bindClickListener(this.mboundView1, mCallback1);
            ViewBindingUtils.bindClickListener(this.mboundView2, mCallback2);
            ViewBindingUtils.bindClickListener(this.mboundView3, mCallback3);
            ViewBindingUtils.bindClickListener(this.mboundView4, mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MainActivity onClickListener = mOnClickListener;
        // tab n (source id n) is page n - 1
        if (onClickListener != null) {
            // A click on the third tab, source id 3, calls showInterAd(2). Nothing happens while
            // no activity is set.
            onClickListener.showInterAd(sourceId - 1);
        }
    }
}
