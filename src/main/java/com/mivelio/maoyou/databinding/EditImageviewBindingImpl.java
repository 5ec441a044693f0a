/*
 * Fills the fields of EditImageviewBinding from a single walk of the inflated layout.
 * sViewsWithIds registers fifteen ids, so mapBindings fills a sixteen-slot array, with slot 0
 * holding the root LinearLayout. The superclass receives slots 1 to 5, cast to a CardView, a
 * DataImageView, an ImageView, a RoundProgressBar and a RelativeLayout. The remaining slots, 6 to
 * 15, belong to the llIssue, llTransaction and tv ids. After construction, mDirtyFlags under the
 * object lock is the only state that changes.
 */
package com.mivelio.maoyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public class EditImageviewBindingImpl extends EditImageviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 15; for example, rlPb maps to 5, the last slot the superclass
        // receives, and tvTransaction maps to 15, the last slot in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.edit_imageView, 2);
        sViewsWithIds.put(R.id.image_close, 3);
        sViewsWithIds.put(R.id.pb, 4);
        sViewsWithIds.put(R.id.rlPb, 5);
        sViewsWithIds.put(R.id.llIssue, 6);
        sViewsWithIds.put(R.id.llTransaction, 7);
        sViewsWithIds.put(R.id.tvFrom, 8);
        sViewsWithIds.put(R.id.tvIssue, 9);
        sViewsWithIds.put(R.id.tvMove, 10);
        sViewsWithIds.put(R.id.tvPlatform, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.tvStatusLayout, 13);
        sViewsWithIds.put(R.id.tvTo, 14);
        sViewsWithIds.put(R.id.tvTransaction, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditImageviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen registered ids; an id missing from the layout leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditImageviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions match slot numbers 1 to 5, so moving an id in the table above means
        // reordering these casts too.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.mivelio.maoyou.base.widgets.xrichtext.DataImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.mivelio.maoyou.base.widgets.xrichtext.RoundProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests the first binding pass.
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
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and value by returning true, without storing them.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset share one lock with invalidateAll, so a flag set during this pass
            // is not overwritten by it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
