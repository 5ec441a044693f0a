/*
 * Concrete binding for the community level layout. Its static table assigns each view id a slot,
 * mapBindings fills a 24-slot array from the inflated tree, and the private constructor casts the
 * slots into the 24 parent fields. With no variables or observed fields, its only state is the
 * dirty-flag word. invalidateAll sets that word, executeBindings clears it and hasPendingBindings
 * reads it, all under synchronized(this).
 */
package com.mivelio.maoyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.othershe.dutil.R;

public class ActivityCommunityLevelBindingImpl extends ActivityCommunityLevelBinding {

    /**
     * Set to null in the static block, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Ids take slots 1 to 23, and slot 0 is the root, so mapBindings gets 24. R here refers to
        // a different package from the ids qualified with com.mivelio.maoyou.R. Each id must
        // still resolve to a view inside this layout.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds the layout field. If no view under root has this id, slot 1 stays null, and
        // so does that field.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.ruleLayout, 2);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout2, 3);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.avatar, 4);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.nameLayout, 5);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.name, 6);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.bgLevel, 7);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.tvLevel, 8);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.nowLevel, 9);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.allLevel, 10);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.levelProgress, 11);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.rankLayout, 12);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.lookRank, 13);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layout4, 14);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.SecondAvatar, 15);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.SecondName, 16);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.FirstAvatar, 17);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.FirstName, 18);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.ThirdAvatar, 19);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.ThirdName, 20);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.taskLayout, 21);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.taskList, 22);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.lookme, 23);
    }

    public ActivityCommunityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 23 plus the root in slot 0 give the size of 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table: FirstAvatar's id maps to 17, so it receives bindings[17], and
        // contentLayout takes the root from bindings[0]. A view of another type at an id makes the
        // cast throw ClassCastException. The 0 tells the superclass there are no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.mivelio.maoyou.base.widgets.CharacterProgressBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // contentLayout holds the root, so this clears the root's tag before setRootTag records
        // the binding on root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the initial all-ones value with 1 under the lock; requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and the value discarded, so the result is true even for ids this layout
     * does not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, which makes hasPendingBindings return false. The
     * copy is not read afterwards, as there are no expressions to evaluate.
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
