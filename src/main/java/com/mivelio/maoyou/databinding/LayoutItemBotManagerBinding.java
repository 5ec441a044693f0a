/*
 * Binds the bot manager item layout, exposing its avatar image, name and join-days texts, a
 * setting text and its LinearLayout container as public final fields. Callers inflate through
 * either overload, or pass an existing root to bind. bind resolves the five children in a fixed
 * order and fails fast with the resource name of the first one it cannot find, so a holder never
 * has null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemBotManagerBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView botAvatar;

   @NonNull
   public final TextView botName;

   @NonNull
   public final TextView btnSetting;

   @NonNull
   public final TextView joinDays;

   @NonNull
   public final LinearLayout layoutSetting;

   private LayoutItemBotManagerBinding(@NonNull ConstraintLayout rootView,
         @NonNull ImageView botAvatar, @NonNull TextView botName, @NonNull TextView btnSetting,
         @NonNull TextView joinDays, @NonNull LinearLayout layoutSetting) {
      this.rootView = rootView;
      this.botAvatar = botAvatar;
      this.botName = botName;
      this.btnSetting = btnSetting;
      this.joinDays = joinDays;
      this.layoutSetting = layoutSetting;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemBotManagerBinding inflate(@NonNull LayoutInflater inflater) {
      // Convenience form with no parent and no attaching; the result is detached and must be added
      // to a container by the caller.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemBotManagerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag is fixed to false so that the returned root is the item, which bind must
      // receive; attaching is done by hand below.
      View root = inflater.inflate(R.layout.layout_item_bot_manager, parent, false);
      if (attachToParent) {
         // Needs a non-null parent whenever attachToParent is true, or addView throws a
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutItemBotManagerBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         // Checked first, so if botAvatar and joinDays were both missing the error would name
         // botAvatar.
         id = R.id.botAvatar;
         ImageView botAvatar = ViewBindings.findChildViewById(rootView, id);
         if (botAvatar == null) {
            break missingId;
         }

         id = R.id.botName;
         TextView botName = ViewBindings.findChildViewById(rootView, id);
         if (botName == null) {
            break missingId;
         }

         // The id is spelled btn_setting while the field is btnSetting, so a search for the field
         // name in the layout will not find the view.
         id = R.id.btn_setting;
         TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
         if (btnSetting == null) {
            break missingId;
         }

         id = R.id.joinDays;
         TextView joinDays = ViewBindings.findChildViewById(rootView, id);
         if (joinDays == null) {
            break missingId;
         }

         id = R.id.layout_setting;
         LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
         if (layoutSetting == null) {
            break missingId;
         }

         // Every lookup has succeeded by here; the root cast throws ClassCastException if the
         // layout's top view is not a ConstraintLayout.
         return new LayoutItemBotManagerBinding((ConstraintLayout) rootView, botAvatar, botName,
             btnSetting, joinDays, layoutSetting);
      }
      // id holds whichever lookup broke out of the block, so the message identifies exactly one
      // view, for example one ending in id/joinDays.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
