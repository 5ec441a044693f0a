/*
 * Gives typed access to the views of one inflated layout. The static sViewsWithIds table assigns
 * each view id a slot, and mapBindings fills a 29-slot array from the root view. The private
 * constructor then casts every slot to its widget type and hands them to the parent constructor in
 * a fixed order. A single dirty-flag word, guarded by synchronizing on this instance, records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it without writing
 * to any view.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.othershe.dutil.R;

public class ActivitySettingBotBindingImpl extends ActivitySettingBotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, and each slot from 1 to 28 appears exactly once, so the 29 passed to mapBindings
        // covers them all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.tvNewMsg, 2);
        // Ids written as plain integers are looked up the same way as the R references. For
        // example, the view carrying this id fills slot 3, which the constructor casts to
        // SwitchButton.
        sViewsWithIds.put(2131296511, 3);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text3, 4);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.layoutInfo, 5);
        sViewsWithIds.put(2131296260, 6);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text6, 7);
        sViewsWithIds.put(2131297760, 8);
        sViewsWithIds.put(2131296259, 9);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text7, 10);
        sViewsWithIds.put(2131296472, 11);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.arrow, 12);
        sViewsWithIds.put(com.lihang.R.id.text2, 13);
        sViewsWithIds.put(2131297094, 14);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text, 15);
        sViewsWithIds.put(2131297058, 16);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.textIdentityGroup, 17);
        sViewsWithIds.put(2131297065, 18);
        sViewsWithIds.put(2131297066, 19);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text4, 20);
        sViewsWithIds.put(2131297042, 21);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.text5, 22);
        sViewsWithIds.put(2131297092, 23);
        sViewsWithIds.put(2131297093, 24);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.textVoteCreate, 25);
        sViewsWithIds.put(2131297043, 26);
        sViewsWithIds.put(com.mivelio.maoyou.R.id.textAllVote, 27);
        sViewsWithIds.put(2131296527, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at that id's slot; the root itself goes to slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each cast must match both the real widget type and the
        // parent constructor's parameter order. A mismatch throws ClassCastException or wires a
        // view to the wrong field. The 0 is the number of observed local fields, which fits the
        // empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root; setRootTag then records this binding on the
        // root so that later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns but before this body, so this call replaces
        // the all-ones initial dirty value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the lock pairs with the reads in
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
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
        // Every variable id is accepted and nothing is stored, so callers get true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to, and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an invalidateAll arriving afterwards
        // sets them again rather than being lost. No view is written after this, so the only
        // effect is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
