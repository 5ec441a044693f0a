/*
 * Maps the view tree under its LinearLayout root into a ten-slot array and passes nine typed views
 * to ActivityBotOperateWelBinding, keeping the root in a private field. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field under the instance lock. There
 * are no variables or observable fields, so a rebind just clears that flag.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivityBotOperateWelBindingImpl extends ActivityBotOperateWelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 through 9 each appear once, and slot 0 is the root. R.id.tv_group_name maps to
        // 7, so bindings[7] becomes the superclass's last TextView argument, tvGroupName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297503, 2);
        sViewsWithIds.put(2131296511, 3);
        sViewsWithIds.put(2131297179, 4);
        sViewsWithIds.put(2131297198, 5);
        sViewsWithIds.put(2131297918, 6);
        sViewsWithIds.put(R.id.tv_group_name, 7);
        sViewsWithIds.put(2131297525, 8);
        sViewsWithIds.put(2131297502, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBotOperateWelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus map indices 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBotOperateWelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, so slot 3 is passed first as btnSwitch and slot 2
        // sixth as rlBtn. Each cast must match the view stored at that slot.
        super(bindingComponent, root, 0
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is held only here. Its tag is cleared before setRootTag links it to this
        // binding, and invalidateAll then queues the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks everything dirty. The field starts
                // with all bits set, so hasPendingBindings is already true before this runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; nothing is applied to views afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
