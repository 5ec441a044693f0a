/*
 * Concrete binding for activity_setting_group. A static table assigns ten view ids to slots 1 to
 * 10, mapBindings collects the views into an 11-slot array, and the private constructor passes
 * them to the parent in its alphabetical parameter order. A long of dirty bits, read and written
 * under this, drives invalidateAll, hasPendingBindings and executeBindings. setVariable and
 * onFieldChange store and watch nothing.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivitySettingGroupBindingImpl extends ActivitySettingGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 stays reserved for the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_gaikuang_setting, 1);
        // The id is spelled layout_Join_group with a capital J. It must match that spelling in the
        // layout resource for the lookup to find the view.
        sViewsWithIds.put(R.id.layout_Join_group, 2);
        sViewsWithIds.put(R.id.layout_privacy_setting, 3);
        sViewsWithIds.put(R.id.quanxian_shenfenzu, 4);
        sViewsWithIds.put(R.id.facePak_manager, 5);
        sViewsWithIds.put(R.id.level_setting, 6);
        sViewsWithIds.put(R.id.game_setting, 7);
        sViewsWithIds.put(R.id.fengjian_manager, 8);
        sViewsWithIds.put(R.id.community_renzheng, 9);
        sViewsWithIds.put(R.id.jiesan_group, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus the ten entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. community_renzheng is slot 9 but the first
        // argument; jiesan_group, slot 10, is the fifth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot-0 layout, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the single bit 0x1 set and asks for a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the lock on this with hasPendingBindings and executeBindings, so the
                // three never see a half-written flag value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After executeBindings the value is 0 and the
            // method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports success without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. The copy is not read afterwards, so no view
        // is touched here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
