/*
 * Locates the views of a room screen layout, thirty-three ids under a LinearLayout root, and binds
 * no values into them. The public constructor asks mapBindings for a 34-slot array. The private
 * constructor casts slots 1 to 30 in order (ImageViews, ConstraintLayouts, LinearLayouts, a
 * RecyclerView and TextViews) and passes them to the superclass, keeping slot 0 as the root.
 * invalidateAll then sets the one dirty bit and schedules executeBindings, which only clears it.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class LayoutRtcRoomHostBindingImpl extends LayoutRtcRoomHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the arguments in the private constructor, from the
        // ImageView bgApplyUpMic at 1 to the TextView tvRoomName at 30, so inserting an id shifts
        // every later slot and its cast.
        sViewsWithIds.put(R.id.bgApplyUpMic, 1);
        sViewsWithIds.put(R.id.clApply, 2);
        sViewsWithIds.put(R.id.clApplyMic, 3);
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.clList, 5);
        sViewsWithIds.put(R.id.clManagerMicDown, 6);
        sViewsWithIds.put(R.id.clMember, 7);
        sViewsWithIds.put(R.id.clMicDown, 8);
        sViewsWithIds.put(R.id.clMicUp, 9);
        sViewsWithIds.put(R.id.clbottom, 10);
        sViewsWithIds.put(R.id.ivApplyUpMic, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.ivLeave, 13);
        sViewsWithIds.put(R.id.ivMic, 14);
        sViewsWithIds.put(R.id.ivMore, 15);
        sViewsWithIds.put(R.id.ivShare, 16);
        sViewsWithIds.put(R.id.iv_status_empty_img, 17);
        sViewsWithIds.put(R.id.ivVoice, 18);
        sViewsWithIds.put(R.id.layout_bottom, 19);
        sViewsWithIds.put(R.id.llEmpty, 20);
        sViewsWithIds.put(R.id.ll_manage, 21);
        sViewsWithIds.put(R.id.mRv, 22);
        sViewsWithIds.put(R.id.tvApplyCount, 23);
        sViewsWithIds.put(R.id.tvCommunityName, 24);
        sViewsWithIds.put(R.id.tvCount, 25);
        sViewsWithIds.put(R.id.tvEmpty, 26);
        sViewsWithIds.put(R.id.tvJoin, 27);
        sViewsWithIds.put(R.id.tvNum, 28);
        sViewsWithIds.put(R.id.tvRoomMode, 29);
        sViewsWithIds.put(R.id.tvRoomName, 30);
        // ll_empty, tv_count and tv_num are different resource ids from llEmpty, tvCount and
        // tvNum, so they get their own slots, 31 to 33.
        sViewsWithIds.put(R.id.ll_empty, 31);
        sViewsWithIds.put(R.id.tv_count, 32);
        sViewsWithIds.put(R.id.tv_num, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRtcRoomHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root slot plus the 33 ids above; the array must be at least one larger than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutRtcRoomHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first ten view arguments are the bgApplyUpMic ImageView followed by nine
        // ConstraintLayouts, clApply through clbottom; each cast must match the view type the
        // layout declares for that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked last, after mboundView0 and the root tag are set, so the rebind it schedules
        // runs on a fully built object.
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
                // Returns true from inside the lock as soon as a set bit is seen; 0 means every
                // requested rebind has already executed.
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
        // No observable fields are registered, so field change callbacks are not acted on.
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
