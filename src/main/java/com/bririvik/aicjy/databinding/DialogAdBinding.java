/*
 * Abstract binding for the ad dialog layout that holds its four views. The static inflate and bind
 * pick the layout by id and leave it to the registered mapper to build DialogAdBindingImpl.
 */
package com.bririvik.aicjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.aicjy.R;

/** Binding base for the ad dialog shown before a measuring tool: ad container, action and two closers. */
public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull public final FrameLayout adView;
  @NonNull public final TextView action;
  @NonNull public final TextView noAction;
  @NonNull public final TextView noAction2;

  /**
   * The subclass passes in the views already found, read from its mapped bindings array.
   */
  protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, TextView action, TextView noAction, TextView noAction2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.action = action;
    this.noAction = noAction;
    this.noAction2 = noAction2;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the registered mapper, which checks the root's layout tag and throws if it is not
   * dialog_ad's.
   */
  public static DialogAdBinding bind(@NonNull View view) {
    return (DialogAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad);
  }
}
