/*
 * Base binding for R.layout.activity_lead: it exposes the ShapeButton btNext and the ViewPager
 * vpLead, and keeps LeadActivity and LeadViewModel as bindable variables. The setters are
 * abstract, so a subclass decides how a new value reaches the views, and the getters return the
 * last stored value. inflate and bind produce an instance for that layout through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;
import com.hjq.shape.view.ShapeButton;
import com.valsaria.nav.R;
import com.valsaria.nav.ui.activity.LeadActivity;
import com.valsaria.nav.viewmodel.LeadViewModel;

public abstract class ActivityLeadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ViewPager vpLead;

  @Bindable
  protected LeadActivity mOnClickListener;

  @Bindable
  protected LeadViewModel mViewModel;

  /**
   * The view fields are final, so each reference is fixed for the binding's life.
   */
  protected ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btNext, ViewPager vpLead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.vpLead = vpLead;
  }

  public abstract void setOnClickListener(@Nullable LeadActivity onClickListener);

  @Nullable
  public LeadActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable LeadViewModel viewModel);

  @Nullable
  public LeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, R.layout.activity_lead, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeadBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result.
    return (ActivityLeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lead);
  }
}
