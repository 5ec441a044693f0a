/*
 * Supplies the concrete ItemPrizeBinding by mapping the layout's tagged views into an array and
 * passing them to the parent constructor by slot. The dirty flag controls pending work:
 * construction calls invalidateAll, which sets the flag and requests a rebind. executeBindings
 * then takes the flag and clears it under the object's lock. The layout has no variables or
 * observed fields, so a rebind sets no view properties.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ItemPrizeBindingImpl extends ItemPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the seven
        // IDs use slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRemove, 1);
        sViewsWithIds.put(R.id.tvPrizeNoList, 2);
        sViewsWithIds.put(R.id.llPrize, 3);
        sViewsWithIds.put(R.id.edtPrizeList, 4);
        sViewsWithIds.put(R.id.tvPrizeSize, 5);
        sViewsWithIds.put(R.id.llPrizeNum, 6);
        sViewsWithIds.put(R.id.edtPrizeNumList, 7);
    }

    public ItemPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root in slot 0 plus the seven IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first is the local field count, since no observable fields exist. The
        // indices follow sViewsWithIds; for example, R.id.llPrize maps to 3 and is passed as
        // llPrize.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[4]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[7]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[3]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the root carried during view mapping; setRootTag then records this
        // binding on the root view.
        this.onePrize.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first pass runs without the caller setting
        // anything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, because the layout has no variables. Setting it to 1
                // replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that executeBindings uses, so it sees the
            // cleared value once a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock so a concurrent invalidateAll
        // is not lost. Nothing else follows, because no expressions depend on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
