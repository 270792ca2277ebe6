/*
 * Concrete binding for the map fragment layout. It keeps a fragment as its click listener and, on
 * each rebind after the listener or everything changes, wraps that fragment for the search bar and
 * the image view clicks. The view model is stored but schedules no rebind. Setters mark bits in
 * mDirtyFlags, and executeBindings reads and clears them under the lock before touching views.
 */
package com.valsaria.nav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import bindingadapter.ViewBindingUtils;
import com.amap.api.maps.MapView;
import com.valsaria.nav.R;
import com.valsaria.nav.ui.fragment.MapFragment;
import com.valsaria.nav.ui.fragment.MapMainActivityAction;
import com.valsaria.nav.ui.fragment.SearchLocationAction;
import com.valsaria.nav.viewmodel.MapViewModel;

/** Map page: the search bar opens the search screen, the locate control asks for the location permission. */
public class FragmentMapBindingImpl extends FragmentMapBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the map view has an id entry, at slot 3; the search bar and the image reach slots 1
        // and 2 without one.
        sViewsWithIds.put(R.id.mapView, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // 0x1 onClickListener, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the search bar, the image and the map view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The search bar and map view go to the base class; the image at slot 2 stays private
        // because only this class sets its click.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (MapView) bindings[3]);
        this.llSearch.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, so the first rebind passes the 0x3 test and sets both
            // clicks even when no listener has been given.
            mDirtyFlags = 0x2L;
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
        // Ids 9 and 16 route to the two setters; any other id returns false so the caller knows it
        // was not handled.
        if (9 == variableId) {
            setOnClickListener((MapFragment) variable);
        } else if (16 == variableId) {
            setViewModel((MapViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable MapFragment OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Sets bit 0x1 so the next executeBindings rewires both clicks. Observers of id 9 are
            // notified before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        // no expression reads the view model
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapFragment onClickListener = mOnClickListener;
        // 0x3 covers both the listener bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener passes null for both views. A non-null listener gets new wrapper
            // objects on every rebind that reaches this block.
            ViewBindingUtils.setOnClickListener(this.llSearch, onClickListener != null ? new SearchLocationAction(onClickListener) : null);
            ViewBindingUtils.setOnClickListener(this.mboundView2, onClickListener != null ? new MapMainActivityAction(onClickListener) : null);
        }
    }
}
