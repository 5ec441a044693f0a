/*
 * Concrete binding for the login layout. The static table maps view IDs to slots in a 13-entry
 * array; mapBindings fills that array from the root, and the private constructor passes the slots
 * to the superclass fields. Slots 0 to 2 have no ID entry: 0 is the root ConstraintLayout, 1 is
 * layoutBody, and 2 holds an included agreement layout that is bound separately. Dirty-flag state
 * is read and cleared under the object's lock, and invalidateAll at the end of construction asks
 * for the first rebind.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class UserActivityLoginBindingImpl extends UserActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the bindings array; slots 3 to 12 are filled
        // by ID lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the array entry that the constructor passes as ivLogo.
        sViewsWithIds.put(2131297012, 3);
        sViewsWithIds.put(R.id.edt_account, 4);
        sViewsWithIds.put(R.id.edt_code, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.InviteCode, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
        sViewsWithIds.put(R.id.clOneKey, 9);
        sViewsWithIds.put(R.id.tvOnekey, 10);
        sViewsWithIds.put(R.id.ivOnekey, 11);
        sViewsWithIds.put(R.id.tv_path, 12);
    }
    /**
     * Binding for the included view at slot 2; it stays null when that slot is empty.
     */
    @Nullable
    private final com.mivelio.maoyou.databinding.UserLayoutAgreementBinding mboundView1;

    public UserActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array to cover slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a field to track.
        super(bindingComponent, root, 0
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[4]
            , (com.ralrivo.zl.component.edittext.EditTextField) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to find this view, so later tag lookups do not see
        // it.
        this.layoutBody.setTag(null);
        // Binds the included layout only if mapBindings found a view for slot 2.
        this.mboundView1 = (bindings[2] != null) ? com.mivelio.maoyou.databinding.UserLayoutAgreementBinding.bind((android.view.View) bindings[2]) : null;
        this.rootView.setTag(null);
        // Attaches this binding to the root so the library can return it for that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so no lock is held during the rebind request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and does not store the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a concurrent invalidateAll is either
        // included in this pass or left pending for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
