/*
 * Binds the channel-selection item layout, which has one name text under a ConstraintLayout root.
 * The inflate overloads inflate layout_item_select_channel and call bind. Bind finds tv_name and
 * returns the holder, or throws if that view is absent.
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

public final class LayoutItemSelectChannelBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same view that bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind only calls it after tv_name has been found.
     */
    private LayoutItemSelectChannelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemSelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the item root for bind; attaching is
        // done below.
        View root = inflater.inflate(R.layout.layout_item_select_channel, parent, false);
        // A null parent with attachToParent true causes a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemSelectChannelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            // The resource name of tv_name is put into the exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a ConstraintLayout.
        return new LayoutItemSelectChannelBinding((ConstraintLayout) rootView, tvName);
    }
}
