/*
 * Typed binding for the layout_head_bar layout, with no view fields or variables. It only inflates
 * the layout, with or without a parent, or wraps an existing view through bind.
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

public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  protected LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeadBarBinding bind(@NonNull View view) {
    // The view must be the root of a layout_head_bar layout, and the cast assumes the returned
    // binding is of this type.
    return (LayoutHeadBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_head_bar);
  }
}
