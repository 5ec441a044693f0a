/*
 * Concrete binding for activity_setting_all_auth_create. It finds the root LinearLayout and
 * thirteen views with ids and passes them to ActivitySettingAllAuthCreateBinding. The static
 * sViewsWithIds table maps each id to a slot. mapBindings fills an array of that size from the
 * view tree, and the private constructor casts each slot to the type of the matching parent
 * parameter. The class has no variables, so its rebinding cycle only sets, reports and clears one
 * dirty bit.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.maoyou.R;

public class ActivitySettingAllAuthCreateBindingImpl extends ActivitySettingAllAuthCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the thirteen ids occupy slots 1 to 13, with rv at 13 as
        // the highest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c_top_bar, 1);
        sViewsWithIds.put(R.id.id_group_info_layout, 2);
        sViewsWithIds.put(R.id.layout_id_name, 3);
        sViewsWithIds.put(R.id.id_name, 4);
        sViewsWithIds.put(R.id.layout_id_color, 5);
        sViewsWithIds.put(R.id.id_color, 6);
        sViewsWithIds.put(R.id.layout_id_icon, 7);
        sViewsWithIds.put(R.id.id_icon, 8);
        sViewsWithIds.put(R.id.tv_icon, 9);
        sViewsWithIds.put(R.id.id_icon_line, 10);
        sViewsWithIds.put(R.id.layout_id_group_num, 11);
        sViewsWithIds.put(R.id.id_group_num, 12);
        sViewsWithIds.put(R.id.rv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingAllAuthCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 must exceed the highest slot, which is 13. Adding a view at slot 14
        // requires raising this to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAllAuthCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, idColor, the second
        // argument, comes from bindings[6], and tvIcon, the last, comes from bindings[9].
        super(bindingComponent, root, 0
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so lookups from that view return this instance.
        setRootTag(root);
        // Replaces the all-ones value that the field initialiser set just after super with 0x1,
        // then asks for a rebind.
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
            // Any non-zero value counts as pending, whether it is the initial all-ones value or
            // the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it, because this class declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observable object is ever registered, so nothing can mark the
        // binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock shared with invalidateAll, after which
        // hasPendingBindings returns false. There are no view updates to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
