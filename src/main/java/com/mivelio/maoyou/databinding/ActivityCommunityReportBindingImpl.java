/*
 * Concrete binding for the report layout: it maps view ids to slots, collects the views through
 * mapBindings and passes them to ActivityCommunityReportBinding. With no variables and no observed
 * fields, the dirty-flag handling tracks a single flag that invalidateAll sets and executeBindings
 * clears. Construction runs the public constructor, then mapBindings, then the private
 * constructor, then invalidateAll, which schedules the first rebind.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivityCommunityReportBindingImpl extends ActivityCommunityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because the constructor reads the root layout from index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radiogroup_text, 1);
        sViewsWithIds.put(R.id.radioButton1, 2);
        sViewsWithIds.put(R.id.radioButton2, 3);
        sViewsWithIds.put(R.id.radioButton3, 4);
        sViewsWithIds.put(R.id.radioButton4, 5);
        sViewsWithIds.put(R.id.radioButton5, 6);
        sViewsWithIds.put(R.id.radioButton6, 7);
        sViewsWithIds.put(R.id.radioButton7, 8);
        sViewsWithIds.put(R.id.radioButton8, 9);
        sViewsWithIds.put(R.id.radioButton9, 10);
        sViewsWithIds.put(R.id.edt_account, 11);
        sViewsWithIds.put(R.id.btn_commit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCommunityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are index 0 for the root plus the twelve ids mapped above. A new view id needs
        // both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local fields match onFieldChange returning false, since there is nothing
        // observable to watch.
        super(bindingComponent, root, 0
            , (com.mivelio.maoyou.base.widgets.CTextButton) bindings[12]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[11]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is set to null. setRootTag then stores this binding on root, so a
        // later bind of that view can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Stores nothing and reports true for whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
