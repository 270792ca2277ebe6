/*
 * Base binding for R.layout.activity_location_setting. It exposes no views, only
 * LocationSettingActivity and LocationSettingViewModel as bindable variables. The setters are
 * abstract and left to a subclass, while the getters return the last stored value. inflate builds
 * the layout through ViewDataBinding, and bind attaches to a view already inflated from it,
 * casting the result to this type.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valsaria.nav.R;
import com.valsaria.nav.ui.activity.LocationSettingActivity;
import com.valsaria.nav.viewmodel.LocationSettingViewModel;

public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
  @Bindable
  protected LocationSettingActivity mOnClickListener;

  @Bindable
  protected LocationSettingViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields ViewDataBinding reserves for this binding.
   */
  protected ActivityLocationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable LocationSettingActivity onClickListener);

  @Nullable
  public LocationSettingActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable LocationSettingViewModel viewModel);

  @Nullable
  public LocationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLocationSettingBinding>inflateInternal(inflater, R.layout.activity_location_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result.
    return (ActivityLocationSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_location_setting);
  }
}
