/*
 * Gives typed access to the views of a LinearLayout-rooted layout: ImageViews, TextViews, a
 * ConstraintLayout and a nested LinearLayout, passed positionally to the superclass. mapBindings
 * fills a thirteen-slot array from the id table. The private constructor casts slots 1 to 11 in
 * slot order, keeps slot 0 as the root and invalidates. No variables or observed fields are bound,
 * so the dirty flag, guarded by the instance lock, is the only state that changes after
 * construction.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class LayoutItemConversationBindingImpl extends LayoutItemConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table: conversation_icon at 1 becomes the first ImageView argument,
        // item_left at 7 the ConstraintLayout, and titleLayout at 10 the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_icon, 1);
        sViewsWithIds.put(R.id.conversationLastMsg, 2);
        sViewsWithIds.put(R.id.conversation_time, 3);
        sViewsWithIds.put(R.id.conversation_title, 4);
        sViewsWithIds.put(R.id.conversation_unread, 5);
        sViewsWithIds.put(R.id.iconAuth, 6);
        sViewsWithIds.put(R.id.item_left, 7);
        sViewsWithIds.put(R.id.iv_tag3, 8);
        sViewsWithIds.put(R.id.ivTag4, 9);
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.tv_del, 11);
        sViewsWithIds.put(R.id.conversation_digest, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view at that id; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so an invalidateAll from another thread lands
        // either before the read or after the clear, never between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
