/*
 * Concrete binding for activity_setting_privacy that finds its views once from a table of ids and
 * has no variables or expressions to update. The public constructor calls mapBindings, which walks
 * the root and fills an 8-slot array: slot 0 holds the root LinearLayout and slots 1 to 7 come
 * from sViewsWithIds. The private constructor casts those slots into the parent's fields and then
 * marks the binding dirty. Later rebind passes only clear the dirty flags.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout;

public class ActivitySettingPrivacyBindingImpl extends ActivitySettingPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the slot numbers must match the
        // indexes cast in the private constructor. For example, R.id.radioButton2 maps to 6, which
        // feeds the radioButton2 field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radiogroup_text, 1);
        sViewsWithIds.put(R.id.gongkai, 2);
        sViewsWithIds.put(R.id.radioButton, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.siyou, 5);
        sViewsWithIds.put(R.id.radioButton2, 6);
        sViewsWithIds.put(com.lihang.R.id.text2, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckableLinearLayout) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[1]
            , (CheckableLinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared first, and then setRootTag attaches this binding to root
        // so that later bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in the mapping below. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
            // No variables are declared, so the id and value are ignored and the method returns
            // true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there are no observables whose changes could mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the same lock that invalidateAll uses, so the two
            // steps happen together. Nothing is applied afterwards because the layout has no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
