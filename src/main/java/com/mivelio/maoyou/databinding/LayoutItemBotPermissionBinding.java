/*
 * Binds the bot permission item layout, exposing a View field named line and a permissionName
 * TextView. inflate builds the tree and calls bind, which looks up both children and throws,
 * naming the first missing id, rather than return a partly filled holder.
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

public final class LayoutItemBotPermissionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final View line;

   @NonNull
   public final TextView permissionName;

   /**
    * Only bind calls this, after both lookups succeed, so neither field is ever null.
    */
   private LayoutItemBotPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
         @NonNull TextView permissionName) {
      this.rootView = rootView;
      this.line = line;
      this.permissionName = permissionName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemBotPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemBotPermissionBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for LayoutParams here; with attachToParent false, a null parent is
      // accepted.
      View root = inflater.inflate(R.layout.layout_item_bot_permission, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutItemBotPermissionBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         id = R.id.line;
         // Held as a plain View, so any widget type with this id satisfies the lookup and no cast
         // can fail.
         View line = ViewBindings.findChildViewById(rootView, id);
         if (line == null) {
            break missingId;
         }

         id = R.id.permissionName;
         TextView permissionName = ViewBindings.findChildViewById(rootView, id);
         if (permissionName == null) {
            break missingId;
         }

         // The root cast to ConstraintLayout is the one check that can still throw here, as
         // ClassCastException.
         return new LayoutItemBotPermissionBinding((ConstraintLayout) rootView, line, permissionName);
      }
      // Reached only by a break; id is either R.id.line or R.id.permissionName, and its resource
      // name completes the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
