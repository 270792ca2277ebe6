/*
 * Implements the item_car row binding, filling four text views and one image view from a single
 * Car. setItem sets bit 0x1 in the dirty mask and requests a rebind, while invalidateAll sets 0x2
 * for a full refresh. executeBindings reads the car's fields, builds the labelled date and mileage
 * strings, and pushes all five values to the views.
 */
package com.valsaria.nav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingUtils;

public class ItemCarBindingImpl extends ItemCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs an id lookup, so all six views come from the bindings array by index.
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ImageView mboundView5;

  /**
   * Bit 0x1 marks a new item and 0x2 marks a full refresh. The constructor sets the mask to -1
   * before invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags;

  public ItemCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots are the root frame, four text views and the image view, unpacked in that order
    // by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is assigned rather than OR-ed, because 0x2 on its own passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 matches the id that setItem passes to notifyPropertyChanged; any other id returns false.
    if (2 == variableId) {
      setItem((com.valsaria.nav.database.table.Car) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valsaria.nav.database.table.Car Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to read and clear the mask, so the
      // scheduled pass sees the new item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valsaria.nav.database.table.Car item = mItem;
    java.lang.String stringValueOfItemRegistrationDate = null;
    java.lang.String itemBrandGetBrand = null;
    java.lang.String itemNumberGetNumber = null;
    boolean itemIsDef = false;
    java.lang.String itemMileageGetMileage = null;
    java.lang.String stringValueOfItemMileage = null;
    java.lang.String itemRegistrationDate = null;

    // 0x3 combines a new item (0x1) with a full refresh (0x2). For example, the mask 0x2 after
    // construction gives 0x2 & 0x3 = 0x2, which is non-zero, so the fields are read and the
    // strings built.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the fields keep their defaults: null strings and false for def, so the
        // image is bound as not visible. The label concatenations still run, with null as the
        // value.
        if (item != null) {
          // read item.registrationDate
          itemRegistrationDate = item.getRegistrationDate();
          // read item.brand
          itemBrandGetBrand = item.getBrand();
          // read item.number
          itemNumberGetNumber = item.getNumber();
          // read item.mileage
          itemMileageGetMileage = item.getMileage();
          // read item.def
          itemIsDef = item.isDef();
        }


        // read ("上牌时间:") + (item.registrationDate)
        stringValueOfItemRegistrationDate = textutil.StringConcat.concat("上牌时间:", itemRegistrationDate);


        // read ("当前里程:") + (item.mileage)
        stringValueOfItemMileage = textutil.StringConcat.concat("当前里程:", itemMileageGetMileage);
    }
    // Uses the same 0x3 test, so the views are written only in a pass where the values above were
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {

      // Brand and number are shown as read from the car, while the date and mileage views get the
      // labelled strings.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBrandGetBrand);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumberGetNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemRegistrationDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemMileage);
      // Shows or hides the image according to item.isDef().
      ViewBindingUtils.isVisible(this.mboundView5, itemIsDef);
    }
  }
}
