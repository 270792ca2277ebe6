/*
 * Base binding for R.layout.activity_add_car: it holds the four text fields and the default
 * switch, plus AddCarActivity and AddCarViewModel as bindable variables. ActivityAddCarBindingImpl
 * supplies the two setters, which store the variable and schedule a rebind, while the getters here
 * return the stored field. inflate builds the layout through ViewDataBinding, and bind attaches to
 * a view already inflated from it.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valsaria.nav.R;
import com.valsaria.nav.ui.activity.AddCarActivity;
import com.valsaria.nav.ui.view.SwitchView;
import com.valsaria.nav.viewmodel.AddCarViewModel;

public abstract class ActivityAddCarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final SwitchView swDef;

  @Bindable
  protected AddCarActivity mOnClickListener;

  @Bindable
  protected AddCarViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track;
   * ActivityAddCarBindingImpl passes 5.
   */
  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBrand, EditText etDate, EditText etMileage, EditText etNumber, SwitchView swDef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrand = etBrand;
    this.etDate = etDate;
    this.etMileage = etMileage;
    this.etNumber = etNumber;
    this.swDef = swDef;
  }

  public abstract void setOnClickListener(@Nullable AddCarActivity onClickListener);

  @Nullable
  public AddCarActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable AddCarViewModel viewModel);

  @Nullable
  public AddCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddCarBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityAddCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_car);
  }
}
