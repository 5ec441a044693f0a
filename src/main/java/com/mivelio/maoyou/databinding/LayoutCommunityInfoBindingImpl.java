/*
 * Concrete binding for layout_community_info. A single call to mapBindings walks the inflated tree
 * and stores each recognised view at a fixed array index. The constructor then casts each slot and
 * hands it to the base class, and keeps slot 0 as the top ConstraintLayout. The layout declares no
 * variables and observes no fields, so the only state is mDirtyFlags. invalidateAll sets that
 * flag, hasPendingBindings reports it and executeBindings clears it under the same lock.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class LayoutCommunityInfoBindingImpl extends LayoutCommunityInfoBinding  {

    /**
     * Null means the layout contains no included layouts whose bindings must be created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, R.id.topLayout maps to 1, so
        // bindings[1] becomes the topLayout field. The table fills slots 1 through 32, and slot 0
        // is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(2131297771, 2);
        sViewsWithIds.put(2131297772, 3);
        sViewsWithIds.put(2131297754, 4);
        sViewsWithIds.put(2131297770, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.layout_member, 7);
        sViewsWithIds.put(R.id.layoutButton, 8);
        sViewsWithIds.put(2131297055, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.layoutNotifySetting, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(2131297060, 13);
        sViewsWithIds.put(2131297128, 14);
        sViewsWithIds.put(R.id.tvInviteCode, 15);
        sViewsWithIds.put(2131297135, 16);
        sViewsWithIds.put(R.id.memberNum, 17);
        sViewsWithIds.put(2131297136, 18);
        sViewsWithIds.put(2131297951, 19);
        sViewsWithIds.put(2131297115, 20);
        sViewsWithIds.put(R.id.bgLevel, 21);
        sViewsWithIds.put(2131297941, 22);
        sViewsWithIds.put(R.id.arrow, 23);
        sViewsWithIds.put(2131297107, 24);
        sViewsWithIds.put(2131297116, 25);
        sViewsWithIds.put(2131297117, 26);
        sViewsWithIds.put(2131297095, 27);
        sViewsWithIds.put(R.id.text, 28);
        sViewsWithIds.put(2131297118, 29);
        sViewsWithIds.put(R.id.exitCommunityBtn, 30);
        sViewsWithIds.put(2131296966, 31);
        sViewsWithIds.put(2131296876, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCommunityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: slot 0 for the root plus the 32 table entries. Adding a table
        // entry without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutCommunityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // The top view sits in slot 0 because the table never uses index 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view so it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, so a request and a
        // concurrent executeBindings cannot interleave on it.
        synchronized(this) {
                // 0x1L is the single flag bit in use. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag bit is set. After executeBindings has reset the
            // flags, it returns false.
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
        // With zero observed local fields, nothing ever calls for a field reaction, so false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step. If invalidateAll runs right after, its
        // bit stays set and a later pass still picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
