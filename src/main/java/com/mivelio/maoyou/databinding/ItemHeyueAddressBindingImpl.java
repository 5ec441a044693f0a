/*
 * Binds the address item layout: EditTextField inputs for address, number and two limits, a remove
 * button, start and end time rows and their texts under a root LinearLayout. mapBindings fills a
 * 15-slot array from 14 ids, and the private constructor casts slots 1 through 11 into the base
 * class fields in parameter order. After attaching to the root, the binding schedules one pass
 * that only clears mDirtyFlags, the state hasPendingBindings reports.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ItemHeyueAddressBindingImpl extends ItemHeyueAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // addressEd takes slot 1 and must be an EditTextField in the layout.
        sViewsWithIds.put(R.id.addressEd, 1);
        sViewsWithIds.put(R.id.btnRemove, 2);
        // limitNumMax is slot 3 and limitNumMin slot 4; the casts below keep that order, so the
        // base class receives max before min.
        sViewsWithIds.put(R.id.limitNumMax, 3);
        sViewsWithIds.put(R.id.limitNumMin, 4);
        sViewsWithIds.put(R.id.llEndTime, 5);
        sViewsWithIds.put(R.id.llStartTime, 6);
        sViewsWithIds.put(R.id.numEd, 7);
        // text is slot 8 and is cast to TextView.
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.timeLayout, 9);
        sViewsWithIds.put(R.id.tvBeginTime1, 10);
        sViewsWithIds.put(R.id.tvEndTime1, 11);
        sViewsWithIds.put(R.id.etContamAddress, 12);
        sViewsWithIds.put(R.id.tvEnd, 13);
        sViewsWithIds.put(R.id.tvStar, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHeyueAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus 14 ids, up to tvStar at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHeyueAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: numEd was put at 7, so bindings[7] becomes the seventh view argument as
        // an EditTextField; a different widget in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[3]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, which must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Final step so the binding is attached to its root before a pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Guarded read so the latest flag from any thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock; hasPendingBindings is false afterwards until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
