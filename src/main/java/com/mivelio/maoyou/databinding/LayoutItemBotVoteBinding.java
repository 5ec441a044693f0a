/*
 * Binds the bot vote item layout, whose root is a LinearLayout holding an EditText and two
 * ImageViews. bind looks up those three children by id; the fourth field, swipeMenuLayout, is not
 * looked up but is the root itself, so the holder exposes the root twice. Any missing child makes
 * bind throw with the name of the first missing id.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemBotVoteBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final EditText edtTitle;

   @NonNull
   public final ImageView ivDelete;

   @NonNull
   public final ImageView ivImgUpload;

   /**
    * Refers to the same object as rootView, since bind assigns the cast root to both.
    */
   @NonNull
   public final LinearLayout swipeMenuLayout;

   private LayoutItemBotVoteBinding(@NonNull LinearLayout rootView, @NonNull EditText edtTitle,
         @NonNull ImageView ivDelete, @NonNull ImageView ivImgUpload,
         @NonNull LinearLayout swipeMenuLayout) {
      this.rootView = rootView;
      this.edtTitle = edtTitle;
      this.ivDelete = ivDelete;
      this.ivImgUpload = ivImgUpload;
      this.swipeMenuLayout = swipeMenuLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemBotVoteBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemBotVoteBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching keeps the returned view as the item root that bind expects.
      View root = inflater.inflate(R.layout.layout_item_bot_vote, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutItemBotVoteBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         id = R.id.edtTitle;
         // The result is cast to EditText on assignment, so a view of another class with this id
         // throws ClassCastException.
         EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
         if (edtTitle == null) {
            break missingId;
         }

         id = R.id.ivDelete;
         ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
         if (ivDelete == null) {
            break missingId;
         }

         id = R.id.ivImgUpload;
         ImageView ivImgUpload = ViewBindings.findChildViewById(rootView, id);
         if (ivImgUpload == null) {
            break missingId;
         }

         // No lookup and no null check: the root is always present, so only edtTitle, ivDelete and
         // ivImgUpload can ever be named in the missing-view error.
         LinearLayout swipeMenuLayout = (LinearLayout) rootView;

         // Both casts apply to the same root and throw ClassCastException if it is not a
         // LinearLayout.
         return new LayoutItemBotVoteBinding((LinearLayout) rootView, edtTitle, ivDelete,
             ivImgUpload, swipeMenuLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
