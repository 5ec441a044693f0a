/*
 * Concrete binding for the chat screen layout. It maps view ids to slots, lets mapBindings fill an
 * array from the inflated tree, and casts the eight slots into the parent's fields, including the
 * custom top bar, the input, expression and more panels, and the chat list. Rebind state is a
 * single dirty-flag word read and written under synchronized(this).
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.othershe.dutil.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Keys are raw resource ids, with one key taken from R. Any id not found under root leaves
        // its slot null.
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297097, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(2131296997, 4);
        sViewsWithIds.put(2131296574, 5);
        sViewsWithIds.put(2131296783, 6);
        sViewsWithIds.put(2131297326, 7);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven ids plus the root in slot 0 give the array size of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout comes from slot 0, and the ChatRecyclerView comes from slot 3,
        // which matches the entry for R.id.recycler_view. Every other cast follows the same table.
        super(bindingComponent, root, 0
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (com.mivelio.maoyou.biz.chat.im.CInputPanel) bindings[5]
            , (com.mivelio.maoyou.biz.chat.im.CExpressionPanel2) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mivelio.maoyou.biz.chat.im.CMorePanel) bindings[7]
            , (com.mivelio.maoyou.biz.chat.im.ChatRecyclerView) bindings[3]
            );
        // layoutMain is an inherited field filled by the parent constructor. Its tag is cleared
        // before this binding is recorded on root.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings returns true.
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
        // Uses the same lock as invalidateAll and executeBindings, so it sees a consistent flag
        // value.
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

    /**
     * Only clears the flags under the lock. With no variables, nothing is written into the views.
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
