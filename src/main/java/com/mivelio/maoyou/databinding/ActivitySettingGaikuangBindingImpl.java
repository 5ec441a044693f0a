/*
 * Concrete binding for activity_setting_gaikuang. A static table gives fifteen view ids the slots
 * 1 to 15; mapBindings fills a 16-slot array from the inflated root; the private constructor hands
 * those slots to the parent in its parameter order. Pending work is one long of dirty bits guarded
 * by this: invalidateAll sets a bit and requests a rebind, executeBindings takes and clears the
 * bits, and hasPendingBindings reports whether any remain.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivitySettingGaikuangBindingImpl extends ActivitySettingGaikuangBinding {

    /**
     * Null here, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root, which is why the array size below is 16.
        sViewsWithIds = new SparseIntArray();
        // For example, group_image maps to 1, so bindings[1] becomes the groupImage argument in
        // the constructor.
        sViewsWithIds.put(R.id.group_image, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.group_name_title, 3);
        sViewsWithIds.put(R.id.member_num, 4);
        sViewsWithIds.put(R.id.group_name_desc, 5);
        sViewsWithIds.put(R.id.layout_group_name, 6);
        sViewsWithIds.put(R.id.group_name, 7);
        sViewsWithIds.put(R.id.layout_group_avatar, 8);
        sViewsWithIds.put(R.id.user_avatar, 9);
        sViewsWithIds.put(R.id.layout_group_image, 10);
        sViewsWithIds.put(R.id.group_image_text, 11);
        sViewsWithIds.put(R.id.layout_group_desc, 12);
        sViewsWithIds.put(R.id.group_desc, 13);
        sViewsWithIds.put(R.id.def_channel_layout, 14);
        sViewsWithIds.put(R.id.channel_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingGaikuangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers slot 0 plus the fifteen id slots. A new id in the table would need
        // this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingGaikuangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked. channel_text sits in
        // slot 15 but is passed first, because the parent's parameters are alphabetical.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 holds the top LinearLayout. Its tag is cleared here before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows them to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because executeBindings reads and clears the same field
                // under it. requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the constructor until the next executeBindings resets the bits to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a concurrent invalidateAll is
        // not lost. No view is updated after the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
