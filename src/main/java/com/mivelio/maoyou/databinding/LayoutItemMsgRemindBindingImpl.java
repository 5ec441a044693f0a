/*
 * Gives typed access to views of a LinearLayout-rooted layout, among them a RelativeLayout and a
 * RichTextView from the app's own widget package, and binds no data. mapBindings fills a
 * twelve-slot array from the id table. The private constructor casts slots 1 to 8 in slot order
 * for the superclass, keeps slot 0 as the root and invalidates. The guarded dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class LayoutItemMsgRemindBindingImpl extends LayoutItemMsgRemindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconAuth, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.ivAvatarLayout, 3);
        sViewsWithIds.put(R.id.tvChannelName, 4);
        sViewsWithIds.put(R.id.tvCommunityName, 5);
        // tvContent at slot 6 is cast to RichTextView, so that id must name a view of that class
        // or construction throws ClassCastException.
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.tvNickName, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.iv_identify, 9);
        sViewsWithIds.put(R.id.tv_community_name, 10);
        sViewsWithIds.put(R.id.tv_jump, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutItemMsgRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 counts the root slot plus the eleven ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemMsgRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.mivelio.maoyou.base.widgets.xrichtext.RichTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag bit used.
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
        // Returns false for every change; the 0 passed to super means no fields are observed.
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
