/*
 * Binds the channel group item layout: one name text under a ConstraintLayout root. Inflating
 * layout_item_select_channel_group flows into bind. Bind resolves tv_name by id and either returns
 * the holder or throws when that view is missing.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemSelectChannelGroupBinding implements ViewBinding {
    /**
     * The item root, handed back by getRoot and identical to the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind, after tvName has been checked for null.
     */
    private LayoutItemSelectChannelGroupBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemSelectChannelGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemSelectChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the item root rather than the parent; any attaching
        // is done by hand next.
        View root = inflater.inflate(R.layout.layout_item_select_channel_group, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemSelectChannelGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            // Reports the missing view by its resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new LayoutItemSelectChannelGroupBinding((ConstraintLayout) rootView, tvName);
    }
}
