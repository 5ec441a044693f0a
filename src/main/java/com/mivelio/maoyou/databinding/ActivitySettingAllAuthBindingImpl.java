/*
 * Concrete binding for activity_setting_all_auth. It locates the root LinearLayout and fourteen
 * views with ids and gives them to the abstract parent. sViewsWithIds assigns each view id an
 * array slot. mapBindings then walks the view tree and fills an array of that size, and the
 * private constructor casts the slots into the parent's parameters. The class holds no variables
 * or expressions, so rebinding tracks a single dirty bit. invalidateAll sets that bit and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.maoyou.R;

public class ActivitySettingAllAuthBindingImpl extends ActivitySettingAllAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 14, and delete_btn at
        // 14 is the highest.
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
        sViewsWithIds.put(R.id.delete_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingAllAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 has to be larger than the highest slot in sViewsWithIds. Giving a
        // new view slot 15 means raising this count to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAllAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked. The casts follow the parent's parameter order,
        // not slot order. For example, the second argument, deleteBtn, is read from bindings[14],
        // and the third, idColor, from bindings[6].
        super(bindingComponent, root, 0
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.TextView) bindings[14]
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
        // Clears the root view's tag once the root has been read into slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // The field initialiser ran just after super and set mDirtyFlags to all ones. This call
        // overwrites it with 0x1 and schedules the first pass of executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind, since no observable fields are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses. A concurrent
        // invalidation is then either consumed by this pass or left set for the next one. No view
        // is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
