/*
 * Maps the view tree under its LinearLayout root into a sixteen-slot array and hands fifteen typed
 * views to ActivityBotPreviewIdentityGroupBinding, keeping the root in a private field.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field, guarded by the
 * instance lock. With no variables or observable fields, a rebind only clears that flag.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivityBotPreviewIdentityGroupBindingImpl extends ActivityBotPreviewIdentityGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 1 through 15, each used once; slot 0 is the root.
        // R.id.iv_tag2 maps to 7, so bindings[7] is cast to RoundedImageView and becomes ivTag2,
        // the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297096, 2);
        sViewsWithIds.put(2131296993, 3);
        sViewsWithIds.put(R.id.iv_avatar_boarder, 4);
        sViewsWithIds.put(2131297204, 5);
        sViewsWithIds.put(2131297951, 6);
        sViewsWithIds.put(R.id.iv_tag2, 7);
        sViewsWithIds.put(R.id.iv_tag3, 8);
        sViewsWithIds.put(2131297972, 9);
        sViewsWithIds.put(2131297923, 10);
        sViewsWithIds.put(R.id.tv_source, 11);
        sViewsWithIds.put(2131297535, 12);
        sViewsWithIds.put(2131297195, 13);
        sViewsWithIds.put(2131297755, 14);
        sViewsWithIds.put(2131297861, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBotPreviewIdentityGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root slot and indices 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBotPreviewIdentityGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered. The views follow superclass order, so for example slot
        // 14 becomes tvBack, and slot 10, cast to RichTextView, becomes tvContent.
        super(bindingComponent, root, 0
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.mivelio.maoyou.base.widgets.xrichtext.RichTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The root slot has no map entry. Its tag is cleared before setRootTag ties it to this
        // binding, and invalidateAll then schedules the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind runs after the lock is released and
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
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields exist.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock; nothing is applied to
        // views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
