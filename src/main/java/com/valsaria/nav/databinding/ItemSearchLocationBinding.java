/*
 * Typed view holder for the item_search_location row. It exposes the row's six views as final
 * fields and holds two bound variables: the Location shown, and a callback that receives a
 * Location on delete. The setters are abstract, so a subclass stores the values and schedules a
 * rebind, while the getters only read the protected fields. A row is made either by inflating the
 * layout through the inflate overloads or by wrapping an already inflated view with bind.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valsaria.nav.R;
import com.valsaria.nav.database.table.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Location mItem;

  /**
   * Called with the row's Location, which may be null; when this field is null, a delete tap does
   * nothing.
   */
  @Bindable
  protected Function1<Location, Unit> mOnItemDelClickListener;

  protected ItemSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, SwipeMenuLayout smlItem, TextView tvDelete, TextView tvDistance, TextView tvDistrict, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.smlItem = smlItem;
    this.tvDelete = tvDelete;
    this.tvDistance = tvDistance;
    this.tvDistrict = tvDistrict;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable Location item);

  @Nullable
  public Location getItem() {
    return mItem;
  }

  public abstract void setOnItemDelClickListener(@Nullable Function1<Location, Unit> onItemDelClickListener);

  @Nullable
  public Function1<Location, Unit> getOnItemDelClickListener() {
    return mOnItemDelClickListener;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchLocationBinding>inflateInternal(inflater, R.layout.item_search_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchLocationBinding bind(@NonNull View view) {
    // The view must be the root of an item_search_location layout, and the cast assumes the
    // returned binding is of this type.
    return (ItemSearchLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_location);
  }
}
