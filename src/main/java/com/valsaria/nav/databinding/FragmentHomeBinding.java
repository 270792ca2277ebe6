/*
 * Holds direct references to the nine text views of fragment_home so calling code can fill and
 * wire them. There are no bindable variables. The public factories are the three-argument inflate
 * and bind, both resolving the layout through the default binding component.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.nav.R;

/** Binding base for the home page: the four frequent-place rows and the five measuring tools. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull public final TextView tvHome;
  @NonNull public final TextView tvCompany;
  @NonNull public final TextView tvOften1;
  @NonNull public final TextView tvOften2;
  @NonNull public final TextView tvRuler;
  @NonNull public final TextView tvAngle;
  @NonNull public final TextView tvDistance;
  @NonNull public final TextView tvLevel;
  @NonNull public final TextView tvCompass;

  /**
   * The parameters arrive in field order, which is also the order of slots 1 to 9 in the id map.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHome, TextView tvCompany, TextView tvOften1, TextView tvOften2, TextView tvRuler,
      TextView tvAngle, TextView tvDistance, TextView tvLevel, TextView tvCompass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHome = tvHome;
    this.tvCompany = tvCompany;
    this.tvOften1 = tvOften1;
    this.tvOften2 = tvOften2;
    this.tvRuler = tvRuler;
    this.tvAngle = tvAngle;
    this.tvDistance = tvDistance;
    this.tvLevel = tvLevel;
    this.tvCompass = tvCompass;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is created through ViewDataBinding so it is tied to the inflated root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of a fragment_home layout.
    return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
