/*
 * Concrete binding for a route row. The setters for item, position and selected index each set
 * their own dirty bit and schedule a rebind. executeBindings then refreshes the three texts only
 * when the item changed, and refreshes the selection and opacity when the position, the LiveData
 * or its value changed. The LiveData sits in observed slot 0, so value changes come back through
 * onFieldChange as bit 0x1.
 */
package com.valsaria.nav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import bindingadapter.ViewBindingUtils;
import com.valsaria.nav.data.entity.NaviPath;

/** One route row: time, length and cameras; the row is selected and opaque when position == selectIndex. */
public class ItemNaviPathBindingImpl extends ItemNaviPathBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * null: every view the constructor reads is located without an id map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    // 0x1 selectIndex value, 0x2 item, 0x4 position, 0x8 selectIndex, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNaviPathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then time at 1, length at 2 and camera at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNaviPathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes camera, length, time, so the slots are passed in reverse order: 3,
        // 2, 1. The 1 reserves the single observed field.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCamera.setTag(null);
        this.tvLength.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set, and it is part of both masks in executeBindings,
            // so the first rebind fills the texts and the selection.
            mDirtyFlags = 0x10L;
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
        // Ids 2, 12 and 13 are the same ids each setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (2 == variableId) {
            setItem((NaviPath) variable);
        } else if (12 == variableId) {
            setPosition((Integer) variable);
        } else if (13 == variableId) {
            setSelectIndex((MutableLiveData<Integer>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable NaviPath Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSelectIndex(@Nullable MutableLiveData<Integer> SelectIndex) {
        this.mSelectIndex = SelectIndex;
        synchronized (this) {
            // Bit 0x8 makes the next rebind move the slot 0 registration to the new LiveData and
            // re-evaluate the selection.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings. A change in its value sets 0x1 and
        // returns true, which makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NaviPath item = mItem;
        MutableLiveData<Integer> selectIndex = mSelectIndex;
        // 0x12 is the item bit or invalidate-all, so position and selection changes leave the
        // texts alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null item clears all three texts.
            TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getTime() : null);
            TextViewBindingAdapter.setText(this.tvLength, item != null ? item.getLength() : null);
            TextViewBindingAdapter.setText(this.tvCamera, item != null ? item.getCamera() : null);
        }
        // 0x1d combines the value, position, LiveData and invalidate-all bits, so only a change
        // limited to the item skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Moves slot 0 onto the current LiveData and drops any observer on a previous
            // instance. Value changes only arrive while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, selectIndex);
            // A null LiveData or a null value unboxes to 0. For example, with the LiveData holding
            // 2, only the row at position 2 is selected; with no value, the row at position 0 is
            // selected.
            boolean selected = mPosition == safeUnbox(selectIndex != null ? selectIndex.getValue() : null);
            ViewBindingUtils.setSelected(this.mboundView0, selected);
            // Unselected rows are dimmed to 40% opacity.
            this.mboundView0.setAlpha(selected ? 1f : 0.4f);
        }
    }
}
