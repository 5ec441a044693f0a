/*
 * Concrete binding for the order layout. It resolves every view with an id into an array slot,
 * then gives the slots to the abstract parent's constructor. A static map ties each view id to its
 * slot, with slot 0 kept for the root LinearLayout. The dirty flag uses only one bit, because the
 * layout has no variables or observed fields. So a rebind just clears the flag and updates no
 * views.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.base.widgets.CTopBar;
import com.othershe.dutil.R;

public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. For example, the id for
        // layout goes to slot 3, and bindings[3] later becomes the layout field. The slots run
        // from 1 to 26, and 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297398, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(2131296380, 4);
        sViewsWithIds.put(2131296391, 5);
        sViewsWithIds.put(2131296922, 6);
        sViewsWithIds.put(2131297748, 7);
        sViewsWithIds.put(2131297826, 8);
        sViewsWithIds.put(2131297844, 9);
        sViewsWithIds.put(2131296565, 10);
        sViewsWithIds.put(2131296837, 11);
        sViewsWithIds.put(2131296838, 12);
        sViewsWithIds.put(2131296835, 13);
        sViewsWithIds.put(2131296840, 14);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.goodNum, 15);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.priceLayout, 16);
        sViewsWithIds.put(2131297852, 17);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.pointCheck, 20);
        sViewsWithIds.put(com.lihang.R.id.text2, 21);
        sViewsWithIds.put(2131297853, 22);
        sViewsWithIds.put(2131297639, 23);
        sViewsWithIds.put(2131297394, 24);
        sViewsWithIds.put(2131296831, 25);
        sViewsWithIds.put(2131296832, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an array of 27 slots, one for the root and
        // one for each of the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange below. Each argument's slot must match the id map; for example, slot 4
        // goes first and becomes addAddress.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (CTopBar) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[13]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (View) bindings[19]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[2]
            , (CheckBox) bindings[20]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it no longer holds the layout marker that inflation uses to
        // pick this binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Runs last so that the views are already assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The field starts as all ones when the field
                // initializer runs, which is right after super returns, and this narrows it to a
                // single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is never half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, since no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock marks the binding clean, so
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
