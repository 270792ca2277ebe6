/*
 * Drives a login screen from a WeChatLoginViewModel and a LoginActivity. An agreement checkbox
 * reflects the view model's oIsAgree flag, two rows start a login on LoginChannel.WECHAT or
 * LoginChannel.QQ, and a back image calls the activity. Setters and LiveData callbacks set bits in
 * mDirtyFlags; executeBindings takes and clears them, re-reads oIsAgree and rebuilds only the
 * listeners and view states whose bits are set. The two login rows share _internalCallbackOnClick
 * through id-carrying CallbackClickListener objects, while the back and agree handlers use
 * reusable listener holders that add an analytics call to each click.
 */
package com.valsaria.nav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.common.data.bean.LoginChannel;
import com.valsaria.nav.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import bindingadapter.ViewBindingUtils;

import callback.CallbackClickListener;

import bindingadapter.CheckableBindingAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_logo and tv_user have ids but no bindings; mapping them to slots 5 and 6 lets
        // mapBindings put them in the array so the base class receives them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.tv_user, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView2;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Both holders are created on first use and then reused, with setValue repointing each one at
     * the current view model or activity.
     */
    private OnClickListenerImpl1 mViewModelOnClickAgreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mOnClickListenerOnClickBackAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 to 4 are bound views, and 5 and 6 are the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields because oIsAgree is registered twice, in slot 0 for the checked
        // state and in slot 1 for the checkbox drawable, each with its own dirty bit.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // ivCheckbox is both a public field and a bound view, so its tag is cleared like those of
        // the private views.
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new CallbackClickListener(this, 1);
        // Ids 1 and 2 select the WECHAT and QQ branches of _internalCallbackOnClick.
        mCallback22 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means rebind everything, because every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x18, 0x14 and 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setOnClickListener((com.valsaria.nav.ui.activity.LoginActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.welsalia.common.module.wechatlogin.WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.valsaria.nav.ui.activity.LoginActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 appears only in the 0x14 mask, so a new activity rebuilds just the back-button
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of 0x19, 0x1a and 0x18, so a new view model refreshes both oIsAgree
            // registrations and the agree listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 both hold oIsAgree but feed different bits, 0x1 for the checked state and
        // 0x2 for the drawable, so each callback triggers only its own part of the pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOIsAgree1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgree, int fieldId) {
        // Only fieldId 0 counts as a change; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during the pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAgreeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAgree = null;
        com.valsaria.nav.ui.activity.LoginActivity onClickListener = mOnClickListener;
        OnClickListenerImpl onClickListenerOnClickBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAgree1 = null;
        java.lang.Boolean viewModelIsAgree1GetValue = null;
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelOnClickAgreeAndroidViewViewInternalCallbackOnClick = null;
        android.graphics.drawable.Drawable viewModelIsAgree2GetValueResourcesGetDrawableViewModelIsAgree2GetValueJavaLangObjectNull = null;
        boolean viewModelIsAgreeGetValue1 = false;
        boolean viewModelIsAgree2GetValueJavaLangObjectNull = false;

        // 0x1b is the union of the checked (0x19), agree-listener (0x18) and drawable (0x1a)
        // masks; a bare 0x4 from a new activity skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oIsAgree
                        viewModelIsAgree = viewModel.oIsAgree;
                    }
                updateLiveDataRegistration(0, viewModelIsAgree);

                    // safeUnbox below turns a null value, from an unset LiveData or a missing view
                    // model, into false, so the checkbox then shows as unchecked.
                    if (viewModelIsAgree != null) {
                        // read viewModel.oIsAgree.getValue()
                        viewModelIsAgreeGetValue = viewModelIsAgree.getValue();
                    }

                    // read safeUnbox(viewModel.oIsAgree.getValue())
                    viewModelIsAgreeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreeGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // With no view model the agree listener stays null, and bindClickListener receives
                // null for ivCheckbox.
                if(viewModel != null) {
                    // read viewModel::onClickAgree
                    viewModelOnClickAgreeAndroidViewViewInternalCallbackOnClick = (((mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickAgreeAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Example: oIsAgree holding true picks ic_login_agree_select, while false or null
            // picks ic_login_agree_unselect, with the drawable loaded through ivCheckbox's
            // context.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oIsAgree
                        viewModelIsAgree1 = viewModel.oIsAgree;
                    }
                updateLiveDataRegistration(1, viewModelIsAgree1);

                    if (viewModelIsAgree1 != null) {
                        // read viewModel.oIsAgree.getValue()
                        viewModelIsAgree1GetValue = viewModelIsAgree1.getValue();
                    }

                    // read safeUnbox(viewModel.oIsAgree.getValue())
                    viewModelIsAgree2GetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgree1GetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsAgree2GetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // checkbox drawable depends on whether the agreement is accepted
                    viewModelIsAgree2GetValueResourcesGetDrawableViewModelIsAgree2GetValueJavaLangObjectNull = viewModelIsAgree2GetValueJavaLangObjectNull ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.ic_login_agree_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.ic_login_agree_unselect));
            }
        }
        // Runs when the activity changes (0x4) or on a full invalidate; a null activity leaves the
        // back listener null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (onClickListener != null) {
                    // read onClickListener::onClickBack
                    onClickListenerOnClickBackAndroidViewViewOnClickListener = (((mOnClickListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickBackAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, viewModelIsAgree2GetValueResourcesGetDrawableViewModelIsAgree2GetValueJavaLangObjectNull);
        }
        // The checked state and the drawable come from separate registrations, so a change seen
        // only in slot 0 calls setChecked without reloading the drawable.
        if ((dirtyFlags & 0x19L) != 0) {
            CheckableBindingAdapter.setChecked(this.ivCheckbox, viewModelIsAgreeGetValue1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingUtils.bindClickListener(this.ivCheckbox, viewModelOnClickAgreeAndroidViewViewInternalCallbackOnClick);
        }
        // Status bar padding and the two login-row listeners depend on no variable, so they are
        // applied only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingAdapterKt.paddingStatusBar(this.mboundView0, 10);
            ViewBindingUtils.bindClickListener(this.mboundView2, mCallback21);
            ViewBindingUtils.bindClickListener(this.mboundView3, mCallback22);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingUtils.bindClickListener(this.mboundView1, onClickListenerOnClickBackAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;

        // mViewModel is read at click time, so a view model set after binding is used without a
        // rebind, and a click while it is null is ignored.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.login(LoginChannel.WECHAT);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.login(LoginChannel.QQ);
                }
                break;
            }
        }
    }
    /**
     * A holder reused across rebinds: setValue swaps the target activity, and onClick forwards to
     * that activity's onClickBack and then reports the click to an analytics helper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valsaria.nav.ui.activity.LoginActivity value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // value is whatever setValue last stored; executeBindings only hands this holder to a
            // view after a non-null value has been set.
            value.onClickBack(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

        public OnClickListenerImpl setValue(com.valsaria.nav.ui.activity.LoginActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // bindClickListener to remove the listener.
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding clicks to the view model's
     * onClickAgree before reporting them to the analytics helper.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.onClickAgree(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

        public OnClickListenerImpl1 setValue(com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
