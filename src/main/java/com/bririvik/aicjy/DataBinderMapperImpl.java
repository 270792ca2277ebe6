/*
 * Maps the measuring module's two layouts to their binding classes. A layout id plus the root's
 * tag picks the binding, a tag gives back its layout id, and variable ids give back their names.
 * Returning null or 0 for anything unknown lets a merged mapper ask its other mappers.
 */
package com.bririvik.aicjy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririvik.aicjy.databinding.DialogAdBindingImpl;
import com.bririvik.aicjy.databinding.FragmentAngleMeasureBindingImpl;

import java.util.Collections;
import java.util.List;

/** The measuring module's mapper: its two binding layouts, fragment_angle_measure and dialog_ad. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.fragment_angle_measure) {
      // A known layout whose root lacks the expected tag is an error, so it throws rather than
      // falling through to null.
      if ("layout/fragment_angle_measure_0".equals(tag)) return new FragmentAngleMeasureBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for fragment_angle_measure is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.dialog_ad) {
      if ("layout/dialog_ad_0".equals(tag)) return new DialogAdBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this overload builds no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_angle_measure_0".equals(tag)) return R.layout.fragment_angle_measure;
    if ("layout/dialog_ad_0".equals(tag)) return R.layout.dialog_ad;
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // These ids match the ones FragmentAngleMeasureBindingImpl.setVariable accepts.
    return id == 11 ? "page" : id == 16 ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
