/*
 * Concrete binding for the voice channel create layout. A static table maps view IDs to slots in a
 * bindings array. The public constructor fills that array from the view tree, and the private
 * constructor casts each slot into the typed fields of the parent class. The layout declares no
 * binding variables, so the dirty-flag methods only record whether a rebind is pending.
 * executeBindings clears that state without touching any view.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVoiceChannelCreateBindingImpl extends ActivityVoiceChannelCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array built by mapBindings. Slot 0 is reserved for
        // the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivelio.maoyou.R.id.cTopBar, 1);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_channel_group, 2);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.channel_group_name, 3);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_member, 4);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_channel_name, 5);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.channel_name, 6);
        // This entry is keyed by a literal integer instead of an R.id constant. Its view fills
        // slot 7, which the private constructor casts to RelativeLayout and passes as
        // layoutSetChannelIcon.
        sViewsWithIds.put(2131297079, 7);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text7, 8);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.ivChannelIcon, 9);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.arrow, 10);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.numLine, 11);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_channel_num, 12);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.channel_num, 13);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_can_look, 14);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.can_see, 15);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_channel, 16);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_can_link, 17);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.can_link, 18);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_can_speak, 19);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.can_speak, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoiceChannelCreateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 for the root plus the 20 slots in the table. It has to
        // grow whenever an entry is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceChannelCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. Slots are passed in the parent's alphabetical
        // parameter order, so slot 10 (arrow) comes first and slot 1 (cTopBar) second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root view, which must be a LinearLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables or observed fields to
                // track separately.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together under the lock. After this, hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
