/*
 * Concrete binding for fragment_channel_chat with no variables and no binding expressions. Its
 * constructor collects the thirteen views in one mapBindings pass using a static id-to-slot table,
 * passes them to the parent constructor, tags the root and schedules a first rebind. The dirty
 * flags are the only mutable state and are guarded by the instance lock; executeBindings just
 * clears them because nothing has to be written to the views.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class FragmentChannelChatBindingImpl extends FragmentChannelChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // the parent receives as layoutMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cTopBar, 1);
        sViewsWithIds.put(R.id.layoutBody, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.llSticky, 4);
        sViewsWithIds.put(R.id.tvTop, 5);
        sViewsWithIds.put(R.id.ivStickyReset, 6);
        sViewsWithIds.put(R.id.tvUnread, 7);
        sViewsWithIds.put(R.id.tvUnremind, 8);
        sViewsWithIds.put(R.id.ivBottom, 9);
        sViewsWithIds.put(R.id.chatInputPanel, 10);
        sViewsWithIds.put(R.id.expressionPanel, 11);
        sViewsWithIds.put(R.id.morePanel, 12);
    }

    public FragmentChannelChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: one for the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChannelChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (com.mivelio.maoyou.biz.chat.im.CInputPanel) bindings[10]
            , (com.mivelio.maoyou.biz.chat.im.CExpressionPanel2) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mivelio.maoyou.biz.chat.im.CMorePanel) bindings[12]
            , (com.mivelio.maoyou.biz.chat.im.ChatRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the root's tag before setRootTag lets the binding record itself on the root
        // view.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expression depends on any field; any nonzero value
                // marks bindings as pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock means a concurrent invalidateAll is either
            // consumed here or left pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending from construction; the constructor's
     * invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
