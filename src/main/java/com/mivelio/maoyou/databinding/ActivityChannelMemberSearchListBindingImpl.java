/*
 * Concrete binding for the channel member search list layout. The static sViewsWithIds table gives
 * ten view ids slots 1 to 10, and mapBindings fills an eleven-slot array from the view tree with
 * the root in slot 0. The private constructor then passes the slots to the superclass in its own
 * parameter order. mDirtyFlags, guarded by the object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. No variables or observed fields change it.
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

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityChannelMemberSearchListBindingImpl extends ActivityChannelMemberSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which views are entered here, not the superclass field
        // order; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cTopBar, 1);
        sViewsWithIds.put(R.id.layoutButton, 2);
        sViewsWithIds.put(R.id.layoutInvite, 3);
        sViewsWithIds.put(com.lihang.R.id.line1, 4);
        sViewsWithIds.put(R.id.layoutNotifySetting, 5);
        sViewsWithIds.put(com.wkq.file.R.id.line2, 6);
        sViewsWithIds.put(R.id.layoutTop, 7);
        sViewsWithIds.put(com.othershe.dutil.R.id.layout, 8);
        sViewsWithIds.put(R.id.srl, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    public ActivityChannelMemberSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids; mapBindings places each matching view from the
        // tree under root into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders slots to match the superclass fields. For example, layout is the second field but
     * comes from slot 8, and srl and rv come from slots 9 and 10.
     */
    private ActivityChannelMemberSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CTopBar) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (View) bindings[4]
            , (View) bindings[6]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            );
        // Resets the root's tag so setRootTag can record this binding on it.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass and replaces the initial all-ones flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the flag is set, so the pass it triggers sees pending
        // work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit counts as pending, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reporting false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears inside one synchronized block, so an invalidateAll made at the same
            // time is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
