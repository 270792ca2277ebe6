/*
 * Binds a Location row: the name and district texts follow the item, and the delete view gets one
 * click listener, created once in the constructor. Setters record a dirty bit and ask for a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views those bits cover. A tap goes through CallbackClickListener to _internalCallbackOnClick,
 * which reads the current listener and item at click time.
 */
package com.valsaria.nav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapter.ViewBindingUtils;
import callback.CallbackClickListener;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valsaria.nav.R;
import com.valsaria.nav.database.table.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One place row: name and district; the swipe menu's delete calls onItemDelClickListener(item). */
public class ItemSearchLocationBindingImpl extends ItemSearchLocationBinding implements CallbackClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions fill slots 4 to 6 of the seven-slot array that
        // mapBindings fills; slots 0 to 3 are the root, name, district and delete views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sml_item, 4);
        sViewsWithIds.put(R.id.ll_item, 5);
        sViewsWithIds.put(R.id.tv_distance, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    // 0x1 item, 0x2 onItemDelClickListener, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSearchLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (SwipeMenuLayout) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDistrict.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId on a tap, and this is the only callback here.
        mCallback1 = new CallbackClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets both texts and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (2 == variableId) {
            setItem((Location) variable);
        } else if (10 == variableId) {
            setOnItemDelClickListener((Function1<Location, Unit>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable Location Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setOnItemDelClickListener(@Nullable Function1<Location, Unit> OnItemDelClickListener) {
        this.mOnItemDelClickListener = OnItemDelClickListener;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings: the click callback reads the field when
            // tapped, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together, so a setter that runs during this pass marks
            // a fresh bit that a later rebind picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Location item = mItem;
        // 0x5 covers a changed item or invalidate-all; with a null item both texts are set to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.tvDistrict, item != null ? item.getDistrict() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on invalidate-all, because the listener object never changes and binding it
            // again is unneeded.
            ViewBindingUtils.bindClickListener(this.tvDelete, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Function1<Location, Unit> onItemDelClickListener = mOnItemDelClickListener;
        // Without a listener a tap does nothing; the item passed is null if none was set.
        if (onItemDelClickListener != null) {
            onItemDelClickListener.invoke(mItem);
        }
    }
}
