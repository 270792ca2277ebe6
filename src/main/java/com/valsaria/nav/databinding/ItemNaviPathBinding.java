/*
 * Abstract binding for one row of the route list. It exposes the time, length and camera text
 * views and three bindable variables: the route item, the row's position and a LiveData holding
 * the selected index. Subclass setters record each value and schedule the rebind that refreshes
 * the row. inflate and bind resolve R.layout.item_navi_path through the default binding component.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.valsaria.nav.R;
import com.valsaria.nav.data.entity.NaviPath;

public abstract class ItemNaviPathBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected NaviPath mItem;

  /**
   * A plain int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * A LiveData rather than a plain int, so that value changes can be observed and trigger a rebind
   * of the selection state.
   */
  @Bindable
  protected MutableLiveData<Integer> mSelectIndex;

  /**
   * The subclass passes 1 as _localFieldCount, leaving one observed-field slot, which is used for
   * the selected-index LiveData.
   */
  protected ItemNaviPathBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCamera, TextView tvLength, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvLength = tvLength;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable NaviPath item);

  @Nullable
  public NaviPath getItem() {
    return mItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setSelectIndex(@Nullable MutableLiveData<Integer> selectIndex);

  @Nullable
  public MutableLiveData<Integer> getSelectIndex() {
    return mSelectIndex;
  }

  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNaviPathBinding>inflateInternal(inflater, R.layout.item_navi_path, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNaviPathBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of an item_navi_path layout.
    return (ItemNaviPathBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_navi_path);
  }
}
