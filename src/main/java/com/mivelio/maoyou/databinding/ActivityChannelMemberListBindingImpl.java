/*
 * Concrete binding for the channel member list layout. A static table maps four view ids to slots,
 * mapBindings fills an array from the view tree, and the private constructor passes those slots to
 * the abstract superclass in its field order. mDirtyFlags drives the rebind cycle under the
 * object's lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it. setVariable stores nothing and onFieldChange reports no change, so a binding pass only
 * resets the flag.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.dutil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.component.edittext.EditTextField;

public class ActivityChannelMemberListBindingImpl extends ActivityChannelMemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 4; the array size of 5 below
        // is the root plus these four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivelio.maoyou.R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.srl, 3);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.rv, 4);
    }

    public ActivityChannelMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and places each view whose id is in sViewsWithIds
        // into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are reordered to match the superclass parameters. For example, edtSearch comes
     * from slot 1 and rv from slot 4, while layoutMain takes slot 0, the root.
     */
    private ActivityChannelMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditTextField) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        // Resets the root's tag so that setRootTag can store this binding on it.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Forces a first binding pass; this also replaces the all-ones starting value of
        // mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so an invalidateAll made
            // meanwhile is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
