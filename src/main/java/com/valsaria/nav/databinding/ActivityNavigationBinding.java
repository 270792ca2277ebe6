/*
 * Abstract binding for the navigation screen layout. It exposes ten views as final fields and
 * holds two bindable variables: the activity used as click listener and the navigation view model.
 * Callers get an instance through inflate or bind, which both resolve R.layout.activity_navigation
 * through the default binding component. A concrete subclass supplies the variable setters and the
 * code that pushes values into the views.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;
import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.shape.view.ShapeButton;
import com.valsaria.nav.R;
import com.valsaria.nav.ui.activity.NavigationActivity;
import com.valsaria.nav.viewmodel.NavigationViewModel;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final ImageView ivGoNav;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeButton sbtGoNav;

  @NonNull
  public final SegmentTabLayout stlTab;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGo;

  /**
   * Holds whatever was last passed to setOnClickListener; the getter returns it unchanged, and it
   * is null until a setter stores a value.
   */
  @Bindable
  protected NavigationActivity mOnClickListener;

  @Bindable
  protected NavigationViewModel mViewModel;

  /**
   * Receives views that the concrete subclass has already located and stores each one once.
   * _localFieldCount is handed to the base class, which uses it to size its table of observed
   * fields.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBack, ConstraintLayout flBottom, ImageView ivGoNav, MapView mapView, RecyclerView rvList, ShapeButton sbtGoNav, SegmentTabLayout stlTab, TextView tvDesc, TextView tvDistance, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flBottom = flBottom;
    this.ivGoNav = ivGoNav;
    this.mapView = mapView;
    this.rvList = rvList;
    this.sbtGoNav = sbtGoNav;
    this.stlTab = stlTab;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvGo = tvGo;
  }

  /**
   * Left abstract so the concrete binding can record the value and schedule a rebind. Assigning
   * the field alone would not refresh any view.
   */
  public abstract void setOnClickListener(@Nullable NavigationActivity onClickListener);

  @Nullable
  public NavigationActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through ViewDataBinding, which creates the binding class registered for this
    // layout and ties it to the inflated root.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_navigation.
    return (ActivityNavigationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_navigation);
  }
}
