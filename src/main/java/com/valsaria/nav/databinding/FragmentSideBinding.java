/*
 * Declares the typed view holder for the fragment_side layout. It exposes the top address row and
 * the address text view, and holds a SideFragment click handler and a SideViewModel as bindable
 * variables. Static inflate and bind factories create an instance for R.layout.fragment_side,
 * while a concrete subclass implements the abstract setters that store those variables and refresh
 * the views.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.nav.ui.fragment.SideFragment;
import com.valsaria.nav.viewmodel.SideViewModel;

public abstract class FragmentSideBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor, so they refer to the same views for as
   * long as this binding lives.
   */
  @NonNull
  public final LinearLayout llTopAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  @Bindable
  protected SideFragment mOnClickListener;

  @Bindable
  protected SideViewModel mViewModel;

  /**
   * The views arrive already found and cast, and the local field count is passed through to
   * ViewDataBinding.
   */
  public FragmentSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopAddress, AppCompatTextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopAddress = llTopAddress;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static FragmentSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent and produces an unattached hierarchy with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_side and attaches it to root only when attachToRoot is true; the other
    // inflate overloads all end here or in the method below.
    return ViewDataBinding.<FragmentSideBinding>inflateInternal(inflater, com.valsaria.nav.R.layout.fragment_side, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSideBinding>inflateInternal(inflater, com.valsaria.nav.R.layout.fragment_side, null, false, component);
  }

  public static FragmentSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_side, because that layout id
    // selects the binding class.
    return (FragmentSideBinding)bind(component, view, com.valsaria.nav.R.layout.fragment_side);
  }

  /**
   * Stores the fragment as mOnClickListener, which getOnClickListener then returns.
   */
  public abstract void setOnClickListener(@Nullable SideFragment onClickListener);

  @Nullable
  public SideFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SideViewModel viewModel);

  @Nullable
  public SideViewModel getViewModel() {
    return mViewModel;
  }
}
