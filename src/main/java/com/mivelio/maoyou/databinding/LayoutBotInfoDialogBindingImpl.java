/*
 * Concrete binding for layout_bot_info_dialog. The constructor walks the inflated tree once
 * through mapBindings, which fills a 25-slot array using sViewsWithIds, then hands each slot to
 * the parent constructor by index and stores this binding on the root. No layout variables or
 * observable fields are present. A dirty-flag word under the object lock therefore only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.maoyou.R;

public class LayoutBotInfoDialogBindingImpl extends LayoutBotInfoDialogBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // 24 entries fill slots 1 through 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnMore, 1);
        sViewsWithIds.put(R.id.layoutName, 2);
        sViewsWithIds.put(2131297826, 3);
        sViewsWithIds.put(2131296926, 4);
        sViewsWithIds.put(2131297870, 5);
        sViewsWithIds.put(2131297137, 6);
        sViewsWithIds.put(R.id.text3, 7);
        sViewsWithIds.put(2131297951, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(2131297094, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(2131297058, 12);
        sViewsWithIds.put(R.id.textIdentityGroup, 13);
        sViewsWithIds.put(2131297065, 14);
        sViewsWithIds.put(2131297066, 15);
        sViewsWithIds.put(R.id.text4, 16);
        sViewsWithIds.put(2131297042, 17);
        sViewsWithIds.put(R.id.text5, 18);
        sViewsWithIds.put(2131297092, 19);
        sViewsWithIds.put(2131297093, 20);
        sViewsWithIds.put(R.id.textVoteCreate, 21);
        sViewsWithIds.put(2131297043, 22);
        sViewsWithIds.put(R.id.textAllVote, 23);
        sViewsWithIds.put(2131296945, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBotInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root in slot 0 plus the 24 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutBotInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing is observed, then each view by slot; for example
        // btnMore is bindings[1] because R.id.btnMore was put at index 1, and tvName is
        // bindings[3]. Slot and cast must match the parameter order of LayoutBotInfoDialogBinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root is a ConstraintLayout; the cast fails if the layout's root element changes
        // type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the only kind of invalidation is of everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, since this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock as invalidateAll, so a request arriving
        // meanwhile either lands before the copy or sets the flag again afterwards; with no
        // expressions, nothing else is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
