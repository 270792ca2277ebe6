/*
 * Abstract binding for the select-date dialog layout. It has no views or variables and only
 * provides inflate and bind, both resolving R.layout.dialog_select_date through the default
 * binding component.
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

public abstract class DialogSelectDateBinding extends ViewDataBinding {
  protected DialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(inflater, R.layout.dialog_select_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectDateBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of a dialog_select_date layout.
    return (DialogSelectDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_date);
  }
}
