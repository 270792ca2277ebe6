/*
 * Declares the typed view holder for one item_car list row. It holds a single bindable Car,
 * exposes no view fields, and offers static inflate and bind factories for R.layout.item_car.
 * ItemCarBindingImpl implements setItem and copies the car's values into the row's views.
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

import com.valsaria.nav.database.table.Car;

public abstract class ItemCarBinding extends ViewDataBinding {
  /**
   * The car shown by this row. It is changed only through setItem and read back through getItem.
   */
  @Bindable
  protected Car mItem;

  /**
   * No view fields are passed up, because every view in this row is private to the implementation.
   */
  public ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_car and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, com.valsaria.nav.R.layout.item_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, com.valsaria.nav.R.layout.item_car, null, false, component);
  }

  public static ItemCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_car.
    return (ItemCarBinding)bind(component, view, com.valsaria.nav.R.layout.item_car);
  }

  /**
   * Stores the car and schedules a rebind, so the row's views update on the next executeBindings
   * pass.
   */
  public abstract void setItem(@Nullable Car item);

  @Nullable
  public Car getItem() {
    return mItem;
  }
}
