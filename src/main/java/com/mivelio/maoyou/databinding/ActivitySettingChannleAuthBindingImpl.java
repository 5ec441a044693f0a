/*
 * Fills the fields of ActivitySettingChannleAuthBinding from an inflated view tree. The static
 * table maps view ids to slots, and mapBindings gathers 14 views into an array. The private
 * constructor casts each slot and passes it, in parameter order, to the parent constructor, then
 * marks the binding dirty. One dirty-flag word, locked on this instance, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, which writes to no view.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.othershe.dutil.R;

public class ActivitySettingChannleAuthBindingImpl extends ActivitySettingChannleAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Slot 0 is kept for the root, and slots 1 to 13 each appear once, giving the 14 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297800, 2);
        sViewsWithIds.put(2131296492, 3);
        sViewsWithIds.put(2131296384, 4);
        sViewsWithIds.put(2131296383, 5);
        // A view with this id fills slot 6, which the constructor casts to RelativeLayout and
        // passes as the layout argument.
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.addIdGroup, 7);
        sViewsWithIds.put(2131296847, 8);
        sViewsWithIds.put(2131296386, 9);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout2, 10);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.addMember, 11);
        sViewsWithIds.put(2131297300, 12);
        sViewsWithIds.put(2131297295, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingChannleAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each matching view at its slot, with
        // the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingChannleAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in parent parameter order, not in numeric order. For example, slot 1
        // becomes cTopBar and slot 2 becomes tvIdName. A wrong cast fails with ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first binding pass, replacing the all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a later invalidateAll is not
            // lost. No view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
