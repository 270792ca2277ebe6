/*
 * Declares the typed view holder for the fragment_map layout. It exposes the search row and the
 * map view as final fields and holds two bindable variables: a MapFragment that the layout uses as
 * its click handler, and a MapViewModel. Static factories either inflate the layout or bind a view
 * that is already inflated. The abstract setters are left to a concrete subclass that stores the
 * variables and refreshes the views, and the getters only read back what that subclass stored.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.valsaria.nav.ui.fragment.MapFragment;
import com.valsaria.nav.viewmodel.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView mapView;

  /**
   * Written only through the abstract setter, so code outside the subclass should read it through
   * getOnClickListener.
   */
  @Bindable
  protected MapFragment mOnClickListener;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * The two view arguments are views already found in the inflated hierarchy, and _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent to the component-taking overload, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method; inflateInternal inflates
    // R.layout.fragment_map and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, com.valsaria.nav.R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, com.valsaria.nav.R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds a fragment_map hierarchy; bind looks up the binding for that
    // layout id.
    return (FragmentMapBinding)bind(component, view, com.valsaria.nav.R.layout.fragment_map);
  }

  public abstract void setOnClickListener(@Nullable MapFragment onClickListener);

  @Nullable
  public MapFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }
}
