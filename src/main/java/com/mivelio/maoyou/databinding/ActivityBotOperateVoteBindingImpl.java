/*
 * Connects an inflated view tree with a LinearLayout root to the ActivityBotOperateVoteBinding
 * fields, and tracks whether a rebind is pending. The static map gives each view id a slot. The
 * public constructor has mapBindings fill a 29-slot array from that map, and the private
 * constructor hands those slots to the superclass as typed views. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field, guarded by the instance lock.
 * No layout variables or observable fields are bound, so a rebind only clears that flag.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivityBotOperateVoteBindingImpl extends ActivityBotOperateVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the bindings array. Indices 1 through 28 each
        // appear once, and index 0 is kept for the root. For example, R.id.rlMaxVote maps to 12,
        // so that view lands in bindings[12] and is passed as the ConstraintLayout argument right
        // after bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297096, 2);
        sViewsWithIds.put(2131297204, 3);
        sViewsWithIds.put(2131296745, 4);
        sViewsWithIds.put(2131296726, 5);
        sViewsWithIds.put(2131297178, 6);
        sViewsWithIds.put(2131296735, 7);
        sViewsWithIds.put(2131296720, 8);
        sViewsWithIds.put(2131296496, 9);
        sViewsWithIds.put(2131297525, 10);
        sViewsWithIds.put(2131297501, 11);
        sViewsWithIds.put(R.id.rlMaxVote, 12);
        sViewsWithIds.put(2131297817, 13);
        sViewsWithIds.put(2131296989, 14);
        sViewsWithIds.put(2131296990, 15);
        sViewsWithIds.put(2131297813, 16);
        sViewsWithIds.put(R.id.tvNewMsg, 17);
        sViewsWithIds.put(2131296506, 18);
        sViewsWithIds.put(2131297527, 19);
        sViewsWithIds.put(R.id.tv_Publish, 20);
        sViewsWithIds.put(2131297862, 21);
        sViewsWithIds.put(R.id.tvNewMsg12, 22);
        sViewsWithIds.put(2131296499, 23);
        sViewsWithIds.put(R.id.tvNotify, 24);
        sViewsWithIds.put(2131296502, 25);
        sViewsWithIds.put(2131297195, 26);
        sViewsWithIds.put(2131297851, 27);
        sViewsWithIds.put(2131297861, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBotOperateVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 sizes the array to hold the root at index 0 plus map indices 1 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBotOperateVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which is why onFieldChange has nothing to
        // react to. Arguments follow the superclass constructor's order, not slot order, so each
        // cast must match the view stored at that index; the four SwitchButtons come from slots 9,
        // 23, 25 and 18.
        super(bindingComponent, root, 0
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[23]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[25]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[7]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[6]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 holds the root, which has no entry in sViewsWithIds. Its tag is cleared, then
        // setRootTag ties the root to this binding, and invalidateAll schedules the first rebind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not guarantee that writes to a long are atomic, so this lock keeps
        // hasPendingBindings and executeBindings from reading a torn value.
        synchronized(this) {
                // Only bit 0 is used. Setting it marks everything dirty before requestRebind
                // schedules executeBindings.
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
        // Any variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields were registered and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
