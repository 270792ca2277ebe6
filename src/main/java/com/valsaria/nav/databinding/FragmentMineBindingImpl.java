/*
 * Implements the fragment_mine binding by wiring four clickable rows to MineFragment handler
 * methods. A long bit mask, mDirtyFlags, records pending work: setters and invalidateAll set bits
 * and request a rebind. executeBindings copies and clears the mask under a lock, then builds the
 * listeners and applies them to the rows. Each row has its own small listener class that forwards
 * the click to one fragment method and then hands the view to the analytics click tracker. These
 * listener objects are created on first use and reused on later passes.
 */
package com.valsaria.nav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.nav.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import bindingadapter.ViewBindingUtils;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only tv_version needs an id lookup, and it goes into slot 5 of the bindings array; slot 0
    // holds the root and slots 1 to 4 hold the four rows.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_version, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  /**
   * One cached listener wrapper per row. executeBindings creates each wrapper the first time it is
   * needed and afterwards only changes which fragment it points to.
   */
  private OnClickListenerImpl mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mOnClickListenerOnClickContactAndroidViewViewOnClickListener;

  private OnClickListenerImpl3 mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a new click handler and 0x4 marks a full refresh. The constructor starts the
   * mask at -1, with all bits set, and invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the hierarchy into a six-slot array (root, four rows, version text),
    // and the private constructor unpacks it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 0 means no observable local fields are watched, which matches onFieldChange
    // ignoring every change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each view's tag is cleared once the view is captured, leaving setRootTag below as the only
    // tag set by this constructor.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings. Because 0x4 passes the 0x5 test, the rows are bound
    // even if no variable has been set yet; in that case they receive null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is assigned here rather than OR-ed, because 0x4 alone already makes
        // executeBindings rebuild everything it binds.
        mDirtyFlags = 0x4L;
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
    // 9 is the same id that setOnClickListener passes to notifyPropertyChanged, and 16 routes to
    // setViewModel. Any other id returns false, so the caller can tell the variable is not part of
    // this layout.
    if (9 == variableId) {
      setOnClickListener((com.valsaria.nav.ui.fragment.MineFragment) variable);
    }
    else if (16 == variableId) {
      setViewModel((com.valsaria.nav.viewmodel.MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable com.valsaria.nav.ui.fragment.MineFragment OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the mask,
      // so the pass that requestRebind schedules sees the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.valsaria.nav.viewmodel.MineViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying the mask and zeroing it in one locked step means a setter that runs during the rest
    // of this method sets new bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valsaria.nav.ui.fragment.MineFragment onClickListener = mOnClickListener;
    android.view.View.OnClickListener onClickListenerOnClickFeedbackAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener onClickListenerOnClickUpdateAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener onClickListenerOnClickContactAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener onClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = null;
    // 0x5 combines a new click handler (0x1) with a full refresh (0x4). For example, after
    // invalidateAll the mask is 0x4, and 0x4 & 0x5 = 0x4, which is non-zero, so the listeners are
    // rebuilt.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null fragment all four local listeners stay null and the rows are bound with null
      // listeners. The cached wrappers are left untouched and keep their previous fragment.
      if(onClickListener != null) {

        {
          OnClickListenerImpl oldOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener;
          // The wrapper from the previous pass is reused, so repeated rebinds do not allocate new
          // listener objects.
          mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = oldOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener == null ? new OnClickListenerImpl() : oldOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener;
        }
        // The fragment is non-null at this point, so setValue stores it and returns the wrapper
        // itself.
        onClickListenerOnClickFeedbackAndroidViewViewOnClickListener = mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener.setValue(onClickListener);

        {
          OnClickListenerImpl1 oldOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener;
          mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = oldOnClickListenerOnClickUpdateAndroidViewViewOnClickListener == null ? new OnClickListenerImpl1() : oldOnClickListenerOnClickUpdateAndroidViewViewOnClickListener;
        }
        onClickListenerOnClickUpdateAndroidViewViewOnClickListener = mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener.setValue(onClickListener);

        {
          OnClickListenerImpl2 oldOnClickListenerOnClickContactAndroidViewViewOnClickListener = mOnClickListenerOnClickContactAndroidViewViewOnClickListener;
          mOnClickListenerOnClickContactAndroidViewViewOnClickListener = oldOnClickListenerOnClickContactAndroidViewViewOnClickListener == null ? new OnClickListenerImpl2() : oldOnClickListenerOnClickContactAndroidViewViewOnClickListener;
        }
        onClickListenerOnClickContactAndroidViewViewOnClickListener = mOnClickListenerOnClickContactAndroidViewViewOnClickListener.setValue(onClickListener);

        {
          OnClickListenerImpl3 oldOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener;
          mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = oldOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener == null ? new OnClickListenerImpl3() : oldOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener;
        }
        onClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener.setValue(onClickListener);
      }
    }
    // The rows are bound in a different order from the one used to build the listeners: row 1 gets
    // feedback, row 2 contact, row 3 privacy list and row 4 update.
    if ((dirtyFlags & 0x5L) != 0) {

      ViewBindingUtils.bindClickListener(this.mboundView1, onClickListenerOnClickFeedbackAndroidViewViewOnClickListener);
      ViewBindingUtils.bindClickListener(this.mboundView2, onClickListenerOnClickContactAndroidViewViewOnClickListener);
      ViewBindingUtils.bindClickListener(this.mboundView3, onClickListenerOnClickPrivacyListAndroidViewViewOnClickListener);
      ViewBindingUtils.bindClickListener(this.mboundView4, onClickListenerOnClickUpdateAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a click on row 1 to onClickFeedback and then passes the view to the tracker. The
   * fragment must have been set through setValue before the first click.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.valsaria.nav.ui.fragment.MineFragment value;
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
      value.onClickFeedback(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returning null for a null fragment lets executeBindings give the row a null listener instead
     * of one that would call through a null value.
     */
    public OnClickListenerImpl setValue(com.valsaria.nav.ui.fragment.MineFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  /**
   * Works the same way as OnClickListenerImpl but forwards to onClickUpdate, and it is bound to
   * row 4.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.valsaria.nav.ui.fragment.MineFragment value;
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
      value.onClickUpdate(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OnClickListenerImpl1 setValue(com.valsaria.nav.ui.fragment.MineFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  /**
   * Works the same way, forwarding to onClickContact, and it is bound to row 2.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.valsaria.nav.ui.fragment.MineFragment value;
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
      value.onClickContact(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OnClickListenerImpl2 setValue(com.valsaria.nav.ui.fragment.MineFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  /**
   * Works the same way, forwarding to onClickPrivacyList, and it is bound to row 3.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.valsaria.nav.ui.fragment.MineFragment value;
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
      value.onClickPrivacyList(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OnClickListenerImpl3 setValue(com.valsaria.nav.ui.fragment.MineFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
