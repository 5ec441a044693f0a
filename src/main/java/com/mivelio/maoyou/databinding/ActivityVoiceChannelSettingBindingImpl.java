/*
 * Concrete binding for the voice channel settings layout. A static table assigns each view ID a
 * slot, and mapBindings walks the root's tree to fill a 22-entry array. The private constructor
 * then casts each slot into the parent's typed fields. With no binding variables, the flag methods
 * only track whether a rebind is pending, and executeBindings resets that state without updating
 * any view.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVoiceChannelSettingBindingImpl extends ActivityVoiceChannelSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 21. Slot 0 is the root view, which mapBindings stores without
        // a table entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivelio.maoyou.R.id.cTopBar, 1);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_member, 2);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_channel_name, 3);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.channel_name, 4);
        // Keyed by a literal integer rather than an R.id constant. Its view fills slot 5, which
        // the private constructor casts to RelativeLayout and passes as layoutSetChannelIcon.
        sViewsWithIds.put(2131297079, 5);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text7, 6);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.ivChannelIcon, 7);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.arrow, 8);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout_channel_desc, 9);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.channel_desc, 10);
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
        sViewsWithIds.put(com.mivelio.maoyou.R.id.deleteChannel, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoiceChannelSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers the root in slot 0 plus the 21 table slots. It must stay one more than the
        // highest slot, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceChannelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Slots follow the parent's alphabetical parameter order, so slot 8
        // (arrow) comes first and slot 21 (deleteChannel) is ninth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Casts the root from slot 0. A root of any other type than LinearLayout throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so that later binds of the same view can locate
        // it.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind pass, so hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there are no variables or observed fields whose
                // changes need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
            // Copies and zeros the flags atomically under the lock, so an invalidateAll racing
            // with this call is not dropped halfway.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
