/*
 * Finds the views of the activity_bot_operate_identity_group layout and holds the dirty state that
 * drives rebinding. A static table maps view ids to slots, and mapBindings fills a sixteen-slot
 * array from the root view. The constructor then hands those slots to the abstract parent in field
 * order, tags the root and schedules a first bind. The layout has no variables or observed fields,
 * so executeBindings only clears the dirty flags taken under the object's lock.
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public class ActivityBotOperateIdentityGroupBindingImpl extends ActivityBotOperateIdentityGroupBinding {
    /**
     * Null because no included layouts need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set so the binding reports pending work before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296534, 1);
        viewsWithIds.put(2131297096, 2);
        viewsWithIds.put(2131297503, 3);
        viewsWithIds.put(2131296511, 4);
        viewsWithIds.put(2131297179, 5);
        viewsWithIds.put(2131297807, 6);
        viewsWithIds.put(2131297525, 7);
        viewsWithIds.put(2131297501, 8);
        viewsWithIds.put(R.id.tvNewMsg, 9);
        viewsWithIds.put(2131296506, 10);
        viewsWithIds.put(R.id.tv_Publish, 11);
        viewsWithIds.put(2131297862, 12);
        viewsWithIds.put(2131297195, 13);
        viewsWithIds.put(2131297851, 14);
        viewsWithIds.put(2131297956, 15);
    }

    public ActivityBotOperateIdentityGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the root plus the fifteen ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private ActivityBotOperateIdentityGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent by field order, not slot order. For example R.id.tvNewMsg maps to
        // 9, so bindings[9] becomes tvNewMsg, and R.id.tv_Publish maps to 11, so bindings[11]
        // becomes tvPublish.
        super(bindingComponent, root, 0, (SwitchButton) bindings[10], (SwitchButton) bindings[4], (CTopBar) bindings[1], (ConstraintLayout) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[5], (RelativeLayout) bindings[8], (RelativeLayout) bindings[3], (RecyclerView) bindings[7], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared first so that setRootTag can then store this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit under the lock, then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work for as long as any dirty bit remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; once this runs, hasPendingBindings returns false
     * until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
