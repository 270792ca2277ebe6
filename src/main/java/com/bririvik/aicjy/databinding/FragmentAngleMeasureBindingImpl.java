/*
 * Binds the angle screen's one expression, the text view in slot 1. A new view model or a change
 * to its angleText LiveData sets a dirty bit and requests a rebind. executeBindings then reads the
 * value and moves the observation to the current LiveData.
 */
package com.bririvik.aicjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bririvik.aicjy.R;
import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment;
import com.bririvik.aicjy.module.measure.angle.AngleMeasureViewModel;
import com.bririvik.aicjy.widget.AngleMeasurePointerView;

/**
 * binding_1 shows viewModel.angleText + "°". Flag bits: 0x1 angleText changed (local field 0),
 * 0x2 viewModel, 0x4 page, 0x8 full rebind.
 */
public class FragmentAngleMeasureBindingImpl extends FragmentAngleMeasureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 and 3 hold the views that have ids, slot 0 the root and slot 1 the bound text view,
    // which makes the four slots mapped below.
    sViewsWithIds.put(R.id.preview_view, 2);
    sViewsWithIds.put(R.id.angle_measure_pointer, 3);
  }

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1;

  public FragmentAngleMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAngleMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the angleText LiveData, observed under index 0.
    super(bindingComponent, root, 1, (AngleMeasurePointerView) bindings[3], (PreviewView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-rebind bit, which the mask in executeBindings includes.
      mDirtyFlags = 0x8L;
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
    // These ids match convertBrIdToString in the module's mapper; any other id is reported as not
    // handled.
    if (16 == variableId) {
      setViewModel((AngleMeasureViewModel) variable);
    } else if (11 == variableId) {
      setPage((AngleMeasureFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable AngleMeasureViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setPage(@Nullable AngleMeasureFragment page) {
    // No expression reads page, so it is only kept.
    this.mPage = page;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change to the observed LiveData arrives as field id 0, and returning true tells the base
    // class to request a rebind.
    if (localFieldId == 0 && fieldId == 0) { // BR._all
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing the flags under the lock means a change during the run sets fresh
      // bits and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AngleMeasureViewModel viewModel = mViewModel;
    String text = null;
    // 0xb is 0x1|0x2|0x8, so the text updates on an angleText change, a new view model or a full
    // rebind, but not on a page change (0x4).
    if ((dirtyFlags & 0xbL) != 0) {
      MutableLiveData<String> angleText = viewModel != null ? viewModel.getAngleText() : null;
      // Moves the observation to the current view model's LiveData; a null model leaves nothing
      // observed.
      updateLiveDataRegistration(0, angleText);
      // For example, angleText "45" gives "45°".
      text = (angleText != null ? angleText.getValue() : null) + "°";
      TextViewBindingAdapter.setText(this.mboundView1, text);
    }
  }
}
