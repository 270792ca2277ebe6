/*
 * Concrete binding for the home fragment layout. It looks up the nine text views by id, passes
 * them to the base class, clears the root tag and registers itself on the root. With no
 * expressions, each rebind only resets the dirty flag.
 */
package com.valsaria.nav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.nav.R;

/** No variables: HomeFragment fills the rows and sets the clicks. */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 9 follow the base class field order, so the constructor can pass bindings[1]
   * through bindings[9] straight through.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_home, 1);
    sViewsWithIds.put(R.id.tv_company, 2);
    sViewsWithIds.put(R.id.tv_often1, 3);
    sViewsWithIds.put(R.id.tv_often2, 4);
    sViewsWithIds.put(R.id.tv_ruler, 5);
    sViewsWithIds.put(R.id.tv_angle, 6);
    sViewsWithIds.put(R.id.tv_distance, 7);
    sViewsWithIds.put(R.id.tv_level, 8);
    sViewsWithIds.put(R.id.tv_compass, 9);
  }

  /**
   * -1 sets all 64 bits; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests one rebind, which only resets the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are handled, so false is always returned.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
