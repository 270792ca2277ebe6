/*
 * Abstract binding for the angle screen's layout. It holds the camera preview and pointer views,
 * stores the view model and page variables, and leaves their setters to
 * FragmentAngleMeasureBindingImpl, which the mapper creates when inflate or bind runs.
 */
package com.bririvik.aicjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.aicjy.R;
import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment;
import com.bririvik.aicjy.module.measure.angle.AngleMeasureViewModel;
import com.bririvik.aicjy.widget.AngleMeasurePointerView;

/** Binding base for the angle screen: camera preview, protractor pointer and the angle text. */
public abstract class FragmentAngleMeasureBinding extends ViewDataBinding {
  @NonNull public final AngleMeasurePointerView angleMeasurePointer;
  @NonNull public final PreviewView previewView;

  /**
   * Written only by the subclass setters and returned unchanged by the getters below.
   */
  @Bindable protected AngleMeasureViewModel mViewModel;
  @Bindable protected AngleMeasureFragment mPage;

  protected FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AngleMeasurePointerView angleMeasurePointer, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleMeasurePointer = angleMeasurePointer;
    this.previewView = previewView;
  }

  @NonNull
  public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates by layout id; in the mapper, the root's tag decides whether a
    // FragmentAngleMeasureBindingImpl is built or an error is thrown.
    return ViewDataBinding.<FragmentAngleMeasureBinding>inflateInternal(inflater,
        R.layout.fragment_angle_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAngleMeasureBinding bind(@NonNull View view) {
    return (FragmentAngleMeasureBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_angle_measure);
  }

  /**
   * The implementation marks the view model dirty and schedules a rebind, so the angle text
   * follows the new model.
   */
  public abstract void setViewModel(@Nullable AngleMeasureViewModel viewModel);

  @Nullable
  public AngleMeasureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores the page and rebinds nothing.
   */
  public abstract void setPage(@Nullable AngleMeasureFragment page);

  @Nullable
  public AngleMeasureFragment getPage() {
    return mPage;
  }
}
