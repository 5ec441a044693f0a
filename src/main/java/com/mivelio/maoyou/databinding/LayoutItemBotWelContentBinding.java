/*
 * Binds the bot welcome-content item layout, whose root is a SwipeMenuLayout from the app's
 * widgets package containing two TextViews. bind casts the root to that type, looks up the content
 * and delete texts by id, and exposes the root both through getRoot and as the swipeMenuLayout
 * field. A missing text view makes bind throw with its resource name.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.SwipeMenuLayout;

public final class LayoutItemBotWelContentBinding implements ViewBinding {
   @NonNull
   private final SwipeMenuLayout rootView;

   /**
    * Same instance as rootView; bind passes the single cast root to both parameters.
    */
   @NonNull
   public final SwipeMenuLayout swipeMenuLayout;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvDel;

   private LayoutItemBotWelContentBinding(@NonNull SwipeMenuLayout rootView,
         @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvContent,
         @NonNull TextView tvDel) {
      this.rootView = rootView;
      this.swipeMenuLayout = swipeMenuLayout;
      this.tvContent = tvContent;
      this.tvDel = tvDel;
   }

   @Override
   @NonNull
   public SwipeMenuLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemBotWelContentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemBotWelContentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached so that bind receives the SwipeMenuLayout root, not the parent;
      // attaching follows only if requested.
      View root = inflater.inflate(R.layout.layout_item_bot_wel_content, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutItemBotWelContentBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         // Runs before id is first assigned, which is allowed because no break precedes the first
         // assignment; a root of another type throws ClassCastException here, not the missing-view
         // exception.
         SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

         id = R.id.tvContent;
         TextView tvContent = ViewBindings.findChildViewById(rootView, id);
         if (tvContent == null) {
            break missingId;
         }

         // The id is tv_del, not tvDel, so the field name does not match the layout spelling.
         id = R.id.tv_del;
         TextView tvDel = ViewBindings.findChildViewById(rootView, id);
         if (tvDel == null) {
            break missingId;
         }

         return new LayoutItemBotWelContentBinding((SwipeMenuLayout) rootView, swipeMenuLayout,
             tvContent, tvDel);
      }
      // id is R.id.tvContent or R.id.tv_del, whichever lookup broke first, and its resource name
      // is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
