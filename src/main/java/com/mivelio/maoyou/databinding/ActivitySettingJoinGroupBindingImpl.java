/*
 * Concrete binding for activity_setting_join_group. The static table gives ten view ids slots 1 to
 * 10, mapBindings gathers the views into an 11-slot array, and the private constructor hands them
 * to the parent, casting each to its widget type. Rebind state is a long of dirty bits under the
 * lock on this: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears the bits.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivitySettingJoinGroupBindingImpl extends ActivitySettingJoinGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots start at 1 because mapBindings puts the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cTopBar is slot 1 and becomes the fifth constructor argument, since the parent orders
        // its parameters by field name.
        sViewsWithIds.put(R.id.cTopBar, 1);
        sViewsWithIds.put(R.id.all_people, 2);
        sViewsWithIds.put(R.id.answer_join_layout, 3);
        sViewsWithIds.put(R.id.answer_join, 4);
        sViewsWithIds.put(R.id.answer_layout, 5);
        sViewsWithIds.put(R.id.edt_QA, 6);
        sViewsWithIds.put(R.id.edit_qa_size, 7);
        sViewsWithIds.put(R.id.edt_ans, 8);
        sViewsWithIds.put(R.id.edit_ans_size, 9);
        sViewsWithIds.put(R.id.no_people, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingJoinGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped ids. Adding an id to the table means raising this
        // number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingJoinGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget declared in the layout. For example, slot 6, edt_QA, is
        // cast to EditTextField, and a different widget there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[8]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the top LinearLayout. Its tag is cleared before setRootTag links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set all 64 bits. It leaves only 0x1 and queues the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this, so a concurrent executeBindings either sees 0x1 or has already
                // cleared it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step. Nothing reads the copy, so no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
