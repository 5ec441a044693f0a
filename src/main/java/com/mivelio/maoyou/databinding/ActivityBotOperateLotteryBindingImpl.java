/*
 * Builds the concrete binding for activity_bot_operate_lottery by scanning the inflated tree once
 * and handing each found view to the parent constructor. The static table maps view ids to slots
 * in a 54-element array that mapBindings fills. Slot 0 is the root, and slots 1 to 53 come from
 * the table; the private constructor reads the slots in the parent's parameter order. This binding
 * holds no variables or observed fields, so the rebinding machinery only tracks a single dirty
 * flag. invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.maoyou.R;

public class ActivityBotOperateLotteryBindingImpl extends ActivityBotOperateLotteryBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are indexes into the bindings array. For example,
     * R.id.tv_Publish maps to 42, and the constructor passes bindings[42] as tvPublish. Each key
     * must appear once, since a second put with the same key would overwrite the first mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297096, 2);
        sViewsWithIds.put(2131296968, 3);
        sViewsWithIds.put(2131297763, 4);
        sViewsWithIds.put(2131297204, 5);
        sViewsWithIds.put(2131296745, 6);
        sViewsWithIds.put(2131296726, 7);
        sViewsWithIds.put(2131297178, 8);
        sViewsWithIds.put(2131296735, 9);
        sViewsWithIds.put(2131296720, 10);
        sViewsWithIds.put(2131297388, 11);
        sViewsWithIds.put(2131297186, 12);
        sViewsWithIds.put(2131296738, 13);
        sViewsWithIds.put(2131297859, 14);
        sViewsWithIds.put(2131297187, 15);
        sViewsWithIds.put(2131296741, 16);
        sViewsWithIds.put(2131297440, 17);
        sViewsWithIds.put(2131296388, 18);
        // Some keys are written as R references and the rest as int literals; the table treats
        // both the same way.
        sViewsWithIds.put(R.id.tvPrizeNum, 19);
        sViewsWithIds.put(2131297439, 20);
        sViewsWithIds.put(2131297709, 21);
        sViewsWithIds.put(2131297708, 22);
        sViewsWithIds.put(com.othershe.dutil.R.id.line, 23);
        sViewsWithIds.put(2131297298, 24);
        sViewsWithIds.put(2131297297, 25);
        sViewsWithIds.put(com.wkq.file.R.id.line2, 26);
        sViewsWithIds.put(2131296513, 27);
        sViewsWithIds.put(2131297707, 28);
        sViewsWithIds.put(2131297191, 29);
        sViewsWithIds.put(2131297756, 30);
        sViewsWithIds.put(2131297757, 31);
        sViewsWithIds.put(2131297182, 32);
        sViewsWithIds.put(2131297788, 33);
        sViewsWithIds.put(2131297789, 34);
        sViewsWithIds.put(2131297809, 35);
        sViewsWithIds.put(2131297813, 36);
        sViewsWithIds.put(2131297062, 37);
        sViewsWithIds.put(2131297158, 38);
        sViewsWithIds.put(R.id.tvNewMsg, 39);
        sViewsWithIds.put(2131296506, 40);
        sViewsWithIds.put(2131297527, 41);
        sViewsWithIds.put(R.id.tv_Publish, 42);
        sViewsWithIds.put(2131297862, 43);
        sViewsWithIds.put(R.id.tvNotify, 44);
        sViewsWithIds.put(2131296502, 45);
        sViewsWithIds.put(R.id.tvNotify1, 46);
        sViewsWithIds.put(2131296501, 47);
        sViewsWithIds.put(2131297076, 48);
        sViewsWithIds.put(2131296739, 49);
        sViewsWithIds.put(R.id.tvPrizeInfoSize, 50);
        sViewsWithIds.put(2131297195, 51);
        sViewsWithIds.put(2131297851, 52);
        sViewsWithIds.put(2131297861, 53);
    }
    /**
     * The root view, cast from slot 0. The parent class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills 54 slots, one for the root plus one for each of the 53
     * table entries, before the private constructor reads them.
     */
    public ActivityBotOperateLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityBotOperateLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three arguments are the component, the root and 0 observed local fields, which
        // is why onFieldChange never has anything to handle. Every later argument is a cast of one
        // slot. For example, slot 18 becomes addPrize and slot 1 becomes cTopBar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[47]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[45]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[40]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[27]
            , (com.mivelio.maoyou.base.widgets.CTopBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[9]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[13]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[49]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[16]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[37]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[48]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[38]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[51]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[12]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (com.mivelio.maoyou.base.widgets.CheckableLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass is scheduled
        // even though it has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used, because there are no variables or fields to track separately. This
        // lock pairs with the ones in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. Right after invalidateAll the flags equal 1,
            // so this returns true until executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so nothing is stored. Every id, known or unknown, is
        // reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags to 0 under the lock is what makes hasPendingBindings turn false. No
        // view updates follow.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer right after the parent constructor returns. The all-ones value
     * lasts only until invalidateAll, later in the same constructor, sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
