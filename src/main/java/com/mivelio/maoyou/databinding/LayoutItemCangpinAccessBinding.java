/*
 * Binds the cangpin access item layout, a LinearLayout root with two plain View fields named line
 * and line2 and six TextViews, in two groups whose names start with owner and tv. Both inflate
 * overloads finish in bind, which checks all eight children in order and throws on the first
 * missing one. The holder only stores references; filling in the texts is up to the caller.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemCangpinAccessBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Typed as plain View, so these two lookups accept any widget class and cannot fail a cast.
    */
   @NonNull
   public final View line;

   @NonNull
   public final View line2;

   @NonNull
   public final TextView ownerDid;

   @NonNull
   public final TextView ownerName;

   @NonNull
   public final TextView ownerTime;

   @NonNull
   public final TextView tvDid;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvTime;

   /**
    * Private and called only from bind once all eight lookups have returned non-null, so every
    * public field is set.
    */
   private LayoutItemCangpinAccessBinding(@NonNull LinearLayout rootView, @NonNull View line,
         @NonNull View line2, @NonNull TextView ownerDid, @NonNull TextView ownerName,
         @NonNull TextView ownerTime, @NonNull TextView tvDid, @NonNull TextView tvName,
         @NonNull TextView tvTime) {
      this.rootView = rootView;
      this.line = line;
      this.line2 = line2;
      this.ownerDid = ownerDid;
      this.ownerName = ownerName;
      this.ownerTime = ownerTime;
      this.tvDid = tvDid;
      this.tvName = tvName;
      this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemCangpinAccessBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
      // view is added somewhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemCangpinAccessBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is fixed to false so the returned view is this item's root, which bind needs; the
      // optional addView below handles attaching.
      View root = inflater.inflate(R.layout.layout_item_cangpin_access, parent, false);
      if (attachToParent) {
         // Requires parent to be non-null when attachToParent is true; otherwise a
         // NullPointerException is thrown.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutItemCangpinAccessBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         // The lookups run from line through tvTime; if ownerName and tvDid were both missing,
         // ownerName would be reported, being checked fourth rather than sixth.
         id = R.id.line;
         View line = ViewBindings.findChildViewById(rootView, id);
         if (line == null) {
            break missingId;
         }

         id = R.id.line2;
         View line2 = ViewBindings.findChildViewById(rootView, id);
         if (line2 == null) {
            break missingId;
         }

         id = R.id.ownerDid;
         TextView ownerDid = ViewBindings.findChildViewById(rootView, id);
         if (ownerDid == null) {
            break missingId;
         }

         id = R.id.ownerName;
         TextView ownerName = ViewBindings.findChildViewById(rootView, id);
         if (ownerName == null) {
            break missingId;
         }

         id = R.id.ownerTime;
         TextView ownerTime = ViewBindings.findChildViewById(rootView, id);
         if (ownerTime == null) {
            break missingId;
         }

         id = R.id.tvDid;
         TextView tvDid = ViewBindings.findChildViewById(rootView, id);
         if (tvDid == null) {
            break missingId;
         }

         id = R.id.tvName;
         TextView tvName = ViewBindings.findChildViewById(rootView, id);
         if (tvName == null) {
            break missingId;
         }

         id = R.id.tvTime;
         TextView tvTime = ViewBindings.findChildViewById(rootView, id);
         if (tvTime == null) {
            break missingId;
         }

         // All children were found by here; the root cast throws ClassCastException if the top
         // view is not a LinearLayout.
         return new LayoutItemCangpinAccessBinding((LinearLayout) rootView, line, line2, ownerDid,
             ownerName, ownerTime, tvDid, tvName, tvTime);
      }
      // Only reached through a break, so id names exactly one missing view; a missing tvTime, for
      // instance, yields a message ending in id/tvTime.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
