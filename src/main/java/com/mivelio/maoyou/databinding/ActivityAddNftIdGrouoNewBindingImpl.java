/*
 * Concrete binding for activity_add_nft_id_grouo_new. Its constructor has mapBindings walk the
 * inflated tree into a 25-slot array using the static id-to-slot table, hands the 24 views with
 * ids to the superclass by slot, keeps the root at slot 0, and tags the root with this binding.
 * The layout declares no variables or expressions, so the cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a flag.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class ActivityAddNftIdGrouoNewBindingImpl extends ActivityAddNftIdGrouoNewBinding {

    /**
     * Null because the layout has no include tags whose bindings would need their own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource ids appear both as raw integers and as R.id references; either way each maps to
        // a distinct slot from 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index into the bindings array
        sViewsWithIds.put(2131296534, 1); // cTopBar
        sViewsWithIds.put(2131296586, 2); // choosePingtai
        sViewsWithIds.put(2131297846, 3); // tvPingtai
        sViewsWithIds.put(2131296978, 4); // ivPingtai
        sViewsWithIds.put(2131296512, 5); // btnSwitchLayout
        sViewsWithIds.put(R.id.tvNotify, 6);
        sViewsWithIds.put(2131296514, 7); // btnUnionTypeFlag
        sViewsWithIds.put(2131296392, 8); // addressLayout
        sViewsWithIds.put(2131297387, 9); // oneAddress
        sViewsWithIds.put(2131296390, 10); // addressEd
        sViewsWithIds.put(2131297373, 11); // numEd
        sViewsWithIds.put(2131297160, 12); // limitNumMin
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(2131297159, 14); // limitNumMax
        sViewsWithIds.put(2131297389, 15); // oneWyLayout
        sViewsWithIds.put(R.id.weiyiXiyouduLayout, 16);
        sViewsWithIds.put(2131296587, 17); // chooseXiyoudu
        sViewsWithIds.put(2131297908, 18); // tvXiyoudu
        sViewsWithIds.put(R.id.weiyiNumLayout, 19);
        sViewsWithIds.put(2131297374, 20); // numEdWy
        sViewsWithIds.put(2131296394, 21); // addressListLayout
        sViewsWithIds.put(2131296393, 22); // addressList
        sViewsWithIds.put(2131296381, 23); // addBtn
        sViewsWithIds.put(2131297747, 24); // tvAddBtn
    }
    /**
     * The layout's root RelativeLayout, which mapBindings places in slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddNftIdGrouoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAddNftIdGrouoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each cast picks a slot, and the order must line up with the
        // superclass constructor, e.g. slot 23 is addBtn, the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[14]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[12]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[11]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Moves the dirty flags from their initial all-ones value to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit suffices because no variables or observed fields exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs, e.g. 0x1 after invalidateAll,
            // 0 afterward.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to; false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll keeps a concurrent invalidation
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
