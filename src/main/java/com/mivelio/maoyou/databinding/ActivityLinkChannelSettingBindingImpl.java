/*
 * Implements the activity_link_channel_setting binding: it maps the inflated view tree into an
 * indexed array and hands fifteen views to the parent constructor. A static table pairs each view
 * id with an array slot. The constructor uses that table to collect the views, tags the root with
 * this binding and schedules a first rebind. Rebinding keeps only a dirty-flag long, shared under
 * a lock between invalidateAll, hasPendingBindings and executeBindings; no variables or observable
 * fields are bound.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.maoyou.R;

public class ActivityLinkChannelSettingBindingImpl extends ActivityLinkChannelSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings gets null and looks for none.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example,
        // R.id.channelName maps to slot 3, which the constructor passes on as channelName. Slot 0
        // is not listed; it holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_member, 1);
        sViewsWithIds.put(R.id.layout_channelName, 2);
        sViewsWithIds.put(R.id.channelName, 3);
        sViewsWithIds.put(R.id.layoutSetChannelIcon, 4);
        sViewsWithIds.put(R.id.text7, 5);
        sViewsWithIds.put(R.id.iv_channelIcon, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.layout_channelAvatar, 8);
        sViewsWithIds.put(R.id.channelAvatar, 9);
        sViewsWithIds.put(R.id.layout_channelLink, 10);
        sViewsWithIds.put(R.id.channelLink, 11);
        sViewsWithIds.put(R.id.layout_channel, 12);
        sViewsWithIds.put(R.id.layout_canLook, 13);
        sViewsWithIds.put(R.id.canSee, 14);
        sViewsWithIds.put(R.id.deleteChannel, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLinkChannelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array, slot 0 for the root plus slots 1 to 15
        // from sViewsWithIds. The size must stay one above the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLinkChannelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared. The slots are then passed in the parent's
        // parameter order: slot 7 is arrow, 14 canSee, 9 channelAvatar, and so on down to slot 5
        // for text7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root. It is kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that marked this view for mapBindings, so the tag is no longer set
        // on this view.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind or DataBindingUtil.getBinding on the same
        // view returns this instance rather than mapping again.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind for the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every variableId, known or not, yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero local fields, so there is nothing to observe and no change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps an invalidateAll on another thread from
            // being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, whose
     * invalidateAll call then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
