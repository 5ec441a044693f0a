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

/**
 * Binds three views under a ConstraintLayout root; tvCategoryAdd (the "+" with its word) is held as a LinearLayout.
 */
public final class LayoutItemCategoryBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivCategoryArrow;

   @NonNull
   public final LinearLayout tvCategoryAdd;

   @NonNull
   public final TextView tvCategoryName;

   private LayoutItemCategoryBinding(@NonNull ConstraintLayout rootView,
         @NonNull ImageView ivCategoryArrow, @NonNull LinearLayout tvCategoryAdd,
         @NonNull TextView tvCategoryName) {
      this.rootView = rootView;
      this.ivCategoryArrow = ivCategoryArrow;
      this.tvCategoryAdd = tvCategoryAdd;
      this.tvCategoryName = tvCategoryName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Returns the item root rather than the parent because the inflater does not attach. addView
      // does, and needs a non-null parent.
      View root = inflater.inflate(R.layout.layout_item_category, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutItemCategoryBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // The order arrow, add, name decides which id the exception names when several are missing.
      missingId: {
         id = R.id.iv_category_arrow;
         ImageView ivCategoryArrow = ViewBindings.findChildViewById(rootView, id);
         if (ivCategoryArrow == null) {
            break missingId;
         }

         id = R.id.tv_category_add;
         // tv_category_add must be a LinearLayout or subclass in the layout, otherwise this
         // assignment throws ClassCastException.
         LinearLayout tvCategoryAdd = ViewBindings.findChildViewById(rootView, id);
         if (tvCategoryAdd == null) {
            break missingId;
         }

         id = R.id.tv_category_name;
         TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
         if (tvCategoryName == null) {
            break missingId;
         }

         // Throws ClassCastException if the root is not a ConstraintLayout.
         return new LayoutItemCategoryBinding((ConstraintLayout) rootView, ivCategoryArrow,
             tvCategoryAdd, tvCategoryName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
