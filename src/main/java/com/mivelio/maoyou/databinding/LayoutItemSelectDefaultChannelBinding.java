/*
 * Binds the default channel selection item layout: a single name text under a ConstraintLayout
 * root. The inflate overloads inflate layout_item_select_default_channel and hand the root to
 * bind. Bind finds tv_name and returns the holder, or throws if the layout lacks it.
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

public final class LayoutItemSelectDefaultChannelBinding implements ViewBinding {
    /**
     * Top view of the item; getRoot returns this object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so every instance comes from bind, which has already verified that tvName exists.
     */
    private LayoutItemSelectDefaultChannelBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutItemSelectDefaultChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemSelectDefaultChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, which keeps its return value the item root that bind
        // expects.
        View root = inflater.inflate(R.layout.layout_item_select_default_channel, parent, false);
        // If attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemSelectDefaultChannelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            // The failing id is converted to its resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast relies on the layout's root being a ConstraintLayout.
        return new LayoutItemSelectDefaultChannelBinding((ConstraintLayout) rootView, tvName);
    }
}
