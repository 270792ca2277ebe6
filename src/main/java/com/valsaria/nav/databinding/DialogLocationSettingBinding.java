/*
 * Abstract binding for the location-setting dialog layout. It declares no views or variables and
 * only offers inflate and bind entry points, both using the default binding component with
 * R.layout.dialog_location_setting.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valsaria.nav.R;

public abstract class DialogLocationSettingBinding extends ViewDataBinding {
  protected DialogLocationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving any attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLocationSettingBinding>inflateInternal(inflater, R.layout.dialog_location_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLocationSettingBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of a dialog_location_setting layout.
    return (DialogLocationSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_location_setting);
  }
}
