/*
 * Holds direct references to the views of the bot invite item layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds the eight required
 * child views by id and either builds the holder or throws, naming the first id it could not find.
 * The fields never change after construction, and getRoot returns the same root view that bind
 * received.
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

public final class LayoutItemBotInviteBinding implements ViewBinding {
   /**
    * Root of the layout, reachable only through getRoot; bind stores the view it was given here,
    * cast to ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView bgImage;

   @NonNull
   public final ImageView botAvatar;

   @NonNull
   public final TextView botDesc;

   @NonNull
   public final TextView botName;

   @NonNull
   public final TextView btnInvite;

   @NonNull
   public final TextView btnInvited;

   @NonNull
   public final TextView joinCommunityNum;

   @NonNull
   public final LinearLayout layoutInvite;

   /**
    * Private, so bind is the only path to an instance; that is why every field can be non-null,
    * since bind constructs only after all eight lookups succeed.
    */
   private LayoutItemBotInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
         @NonNull ImageView botAvatar, @NonNull TextView botDesc, @NonNull TextView botName,
         @NonNull TextView btnInvite, @NonNull TextView btnInvited, @NonNull TextView joinCommunityNum,
         @NonNull LinearLayout layoutInvite) {
      this.rootView = rootView;
      this.bgImage = bgImage;
      this.botAvatar = botAvatar;
      this.botDesc = botDesc;
      this.botName = botName;
      this.btnInvite = btnInvite;
      this.btnInvited = btnInvited;
      this.joinCommunityNum = joinCommunityNum;
      this.layoutInvite = layoutInvite;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemBotInviteBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the inflater creates no parent LayoutParams from the root's layout_
      // attributes, so views placed in a container should come from the three-argument form.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemBotInviteBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is always passed as false here because an attaching inflate returns the parent
      // rather than the new root, and bind needs the root; a non-null parent still supplies the
      // LayoutParams.
      View root = inflater.inflate(R.layout.layout_item_bot_invite, parent, false);
      if (attachToParent) {
         // If attachToParent is true and parent is null, this throws a NullPointerException, so
         // attaching requires a parent.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutItemBotInviteBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         // The lookups run in a fixed order, so when several views are absent the error names the
         // earliest one; if both bgImage and botName are missing, the message names bgImage.
         id = R.id.bgImage;
         ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
         if (bgImage == null) {
            break missingId;
         }

         id = R.id.botAvatar;
         ImageView botAvatar = ViewBindings.findChildViewById(rootView, id);
         if (botAvatar == null) {
            break missingId;
         }

         id = R.id.botDesc;
         TextView botDesc = ViewBindings.findChildViewById(rootView, id);
         if (botDesc == null) {
            break missingId;
         }

         id = R.id.botName;
         TextView botName = ViewBindings.findChildViewById(rootView, id);
         if (botName == null) {
            break missingId;
         }

         id = R.id.btn_invite;
         TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
         if (btnInvite == null) {
            break missingId;
         }

         id = R.id.btn_invited;
         TextView btnInvited = ViewBindings.findChildViewById(rootView, id);
         if (btnInvited == null) {
            break missingId;
         }

         id = R.id.joinCommunityNum;
         TextView joinCommunityNum = ViewBindings.findChildViewById(rootView, id);
         if (joinCommunityNum == null) {
            break missingId;
         }

         id = R.id.layout_invite;
         LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
         if (layoutInvite == null) {
            break missingId;
         }

         return new LayoutItemBotInviteBinding((ConstraintLayout) rootView, bgImage, botAvatar, botDesc, botName, btnInvite, btnInvited, joinCommunityNum, layoutInvite);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
