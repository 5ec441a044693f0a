/*
 * Concrete binding for the channel settings layout. The static id table tells mapBindings which
 * slot each view lands in, and the private constructor casts those slots into the parent's fields.
 * The layout has no variables or observed fields, so its only state is the dirty-flag word guarded
 * by synchronized(this). invalidateAll sets that word, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivityChannelSettingBindingImpl extends ActivityChannelSettingBinding {

    /**
     * Set to null below, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 20 entries fill slots 1 to 20, and the array size passed to mapBindings is 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_member, 1);
        sViewsWithIds.put(R.id.layout_channel_name, 2);
        sViewsWithIds.put(R.id.channel_name, 3);
        sViewsWithIds.put(R.id.layoutSetChannelIcon, 4);
        sViewsWithIds.put(R.id.text7, 5);
        sViewsWithIds.put(R.id.iv_channel_icon, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.layout_channelAvatar, 8);
        sViewsWithIds.put(R.id.channelAvatar, 9);
        sViewsWithIds.put(R.id.layout_channel_desc, 10);
        sViewsWithIds.put(R.id.channel_desc, 11);
        sViewsWithIds.put(R.id.link_line, 12);
        sViewsWithIds.put(R.id.layout_channel_link, 13);
        sViewsWithIds.put(R.id.channel_link, 14);
        sViewsWithIds.put(R.id.layout_channel, 15);
        sViewsWithIds.put(R.id.layout_can_look, 16);
        sViewsWithIds.put(R.id.can_see, 17);
        sViewsWithIds.put(R.id.layout_can_send, 18);
        sViewsWithIds.put(R.id.can_send, 19);
        sViewsWithIds.put(R.id.delete_channel, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns a 21-element array holding each found view
     * at its slot. A view whose id is absent from the layout leaves its slot null.
     */
    public ActivityChannelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's index follows the id table: R.id.arrow maps to 7, so arrow receives
     * bindings[7]. If the layout holds a different view type at an id, the cast throws
     * ClassCastException. The 0 tells the superclass there are no observable fields.
     */
    private ActivityChannelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // The layout root sits in slot 0. The parent has no public field for it, so it is kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag next records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass is scheduled and hasPendingBindings
        // returns true.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flag word with 1 under the lock, then asks the library to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use. The result
     * is true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, ignores the value and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never requests a rebind, since the parent was told there are 0 observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. The local copy is not used afterwards, because
     * there are no expressions to write into the views.
     */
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
