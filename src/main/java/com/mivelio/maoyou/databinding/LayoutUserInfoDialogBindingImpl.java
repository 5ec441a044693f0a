/*
 * Implements the binding for a layout with 21 ID'd views under a root LinearLayout. The views
 * include ImageViews, TextViews, RelativeLayouts, a ConstraintLayout, a CardView, a
 * RoundedImageView and the app's PileLayout. mapBindings fills a 22-slot array, the private
 * constructor casts slots 1 to 21 into the parent's constructor and keeps slot 0, then tags the
 * root and schedules the first bind. The only mutable state is mDirtyFlags, guarded by this
 * object's monitor. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it. No expressions are bound, so a bind pass changes no view.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class LayoutUserInfoDialogBindingImpl extends LayoutUserInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: no bound includes exist, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 21 follow the order of these puts, which is alphabetical by ID name; adding
        // an ID in between shifts every later slot and every later cast.
        sViewsWithIds.put(R.id.botIcon, 1);
        sViewsWithIds.put(R.id.btnChat, 2);
        sViewsWithIds.put(R.id.btnMore, 3);
        sViewsWithIds.put(R.id.cangpinNum, 4);
        sViewsWithIds.put(R.id.groupLayout, 5);
        sViewsWithIds.put(R.id.hasNFT, 6);
        sViewsWithIds.put(R.id.hasYH, 7);
        sViewsWithIds.put(R.id.iconAuth, 8);
        sViewsWithIds.put(R.id.idGroupList, 9);
        sViewsWithIds.put(R.id.idIcon, 10);
        sViewsWithIds.put(R.id.ivAvatar, 11);
        sViewsWithIds.put(R.id.ivAvatarLayout, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.text2, 14);
        sViewsWithIds.put(R.id.tvAuth, 15);
        sViewsWithIds.put(R.id.tvDecs, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvNameLayout, 18);
        sViewsWithIds.put(R.id.tvUid, 19);
        sViewsWithIds.put(R.id.user_bgLevel, 20);
        sViewsWithIds.put(R.id.user_tvLevel, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUserInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root plus 21 IDs; this count must grow with any new put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the exact class at its slot. For example, slot 9 must be a PileLayout
        // and slot 10 a RoundedImageView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.mivelio.maoyou.base.widgets.PileLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Requests the first bind; without it, hasPendingBindings would still be true from the
        // initializer but no pass would be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true until executeBindings has run at least once after the last
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so this ignores both arguments and returns true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, nothing is observed and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing share the monitor used by invalidateAll and hasPendingBindings,
            // so the three never interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
