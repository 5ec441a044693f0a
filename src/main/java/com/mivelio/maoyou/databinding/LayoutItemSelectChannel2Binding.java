/*
 * Binds the second channel-selection item layout, whose LinearLayout root is also exposed as
 * itemChannel, plus an image named cbName and a name text. Inflating layout_item_select_channel2
 * goes through bind. Bind looks up the two child views by id and reuses the root for the third
 * field, throwing if either lookup fails.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemSelectChannel2Binding implements ViewBinding {
    /**
     * Root of the item; bind passes the same object again as itemChannel.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cbName;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final LinearLayout itemChannel;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind constructs this, so the three references are never null.
     */
    private LayoutItemSelectChannel2Binding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView cbName, @NonNull LinearLayout itemChannel,
                                            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cbName = cbName;
        this.itemChannel = itemChannel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemSelectChannel2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemSelectChannel2Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the returned view is the item root; the optional
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_item_select_channel2, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemSelectChannel2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only cbName and tv_name can fail; either failure exits the block with id set to the
        // failing id.
        missingId: {
            id = R.id.cbName;
            ImageView cbName = ViewBindings.findChildViewById(rootView, id);
            if (cbName == null) {
                break missingId;
            }

            // The root itself is the itemChannel view, so no search is needed; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout itemChannel = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new LayoutItemSelectChannel2Binding((LinearLayout) rootView, cbName, itemChannel,
                    tvName);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
