/*
 * Concrete binding for layout_channel_create_dialog that locates its twelve views by id and hands
 * them to the abstract parent. A static table maps each view id to a slot, mapBindings fills an
 * array of thirteen slots with slot 0 as the root, and the constructor casts the slots into the
 * parent's parameters. The binding stores no variables and observes no fields, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears that state without
 * updating any view.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class LayoutChannelCreateDialogBindingImpl extends LayoutChannelCreateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array; slot 0 is kept for the root, so ids
        // start at 1, and the count of thirteen passed to mapBindings covers slots 0 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_text_channel, 1);
        sViewsWithIds.put(R.id.iconText, 2);
        sViewsWithIds.put(R.id.textDesc, 3);
        sViewsWithIds.put(R.id.layout_post_channel, 4);
        sViewsWithIds.put(R.id.iconPost, 5);
        sViewsWithIds.put(R.id.descPost, 6);
        sViewsWithIds.put(R.id.layout_voice_channel, 7);
        sViewsWithIds.put(R.id.iconVoice, 8);
        sViewsWithIds.put(R.id.descVoice, 9);
        sViewsWithIds.put(R.id.layout_link_channel, 10);
        sViewsWithIds.put(R.id.iconLink, 11);
        sViewsWithIds.put(R.id.linkDesc, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChannelCreateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutChannelCreateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter for its view: slot 1, layout_text_channel, becomes
        // layoutTextChannel, and slot 6, descPost, is the first view argument because parameters
        // follow field-name order; the 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty last schedules a first bind pass once all views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets; it is written under the lock and then
                // a rebind is requested, which later lets executeBindings clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the zero local field count, so no field change ever
        // triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock invalidateAll uses, so a concurrent
        // invalidation is either consumed here or stays pending; no view updates follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
