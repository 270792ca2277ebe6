/*
 * Base binding for R.layout.activity_car_setting: it exposes the RecyclerView rvList and keeps
 * CarSettingActivity and CarSettingViewModel as bindable variables. ActivityCarSettingBindingImpl
 * implements the two setters, and the getters return whatever was last stored. inflate creates the
 * layout through ViewDataBinding, and bind attaches to a view already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;
import com.valsaria.nav.R;
import com.valsaria.nav.ui.activity.CarSettingActivity;
import com.valsaria.nav.viewmodel.CarSettingViewModel;

public abstract class ActivityCarSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected CarSettingActivity mOnClickListener;

  @Bindable
  protected CarSettingViewModel mViewModel;

  /**
   * ActivityCarSettingBindingImpl passes 0 as _localFieldCount because it observes no fields.
   */
  protected ActivityCarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setOnClickListener(@Nullable CarSettingActivity onClickListener);

  @Nullable
  public CarSettingActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable CarSettingViewModel viewModel);

  @Nullable
  public CarSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCarSettingBinding>inflateInternal(inflater, R.layout.activity_car_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCarSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityCarSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_car_setting);
  }
}
