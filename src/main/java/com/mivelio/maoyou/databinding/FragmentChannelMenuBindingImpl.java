/*
 * Binds the channel menu fragment layout to ten child views found by id under a root LinearLayout,
 * with no variables or expressions to evaluate. The public constructor has mapBindings walk the
 * view tree into an 11-slot array using the id table. The private constructor casts each slot into
 * the base class fields and ends by scheduling a first binding pass. mDirtyFlags, read and written
 * only under the instance lock, is the one piece of state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class FragmentChannelMenuBindingImpl extends FragmentChannelMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings for this view tree.
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 belongs to the root, so numbering
        // starts at 1 and must match the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSearchView, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.ivAvatarLayout, 4);
        sViewsWithIds.put(R.id.ivBg1, 5);
        sViewsWithIds.put(R.id.layoutMenu, 6);
        sViewsWithIds.put(R.id.llHeader, 7);
        sViewsWithIds.put(R.id.menu_channel, 8);
        sViewsWithIds.put(R.id.rlLine, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChannelMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root at index 0 plus the ten ids above; the count must cover the
        // highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChannelMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; each cast throws ClassCastException if
        // the view with that id in the layout has a different type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Slot 0 is always the root view, which the layout must make a LinearLayout or this cast
        // fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it later from that view;
        // invalidateAll then marks the first pass as due.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; one bit replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock makes a flag set by invalidateAll on another thread visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and reports every variable id as handled.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share the lock with invalidateAll, so a call racing with this pass
            // either lands before the copy or leaves the flag set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
