/*
 * Binds the cangpin item layout, a LinearLayout root with two TextViews and one ImageView exposed
 * as public final fields. inflate builds the tree and calls bind, which looks up the three
 * children in order and throws, naming the first missing id, so a returned holder always has all
 * three.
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

public final class LayoutItemCangpinBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView cangpinName;

   @NonNull
   public final TextView cangpinNo;

   /**
    * The field and its id, R.id.cangpingBg, share this spelling, so renaming one in the layout
    * breaks the lookup in bind.
    */
   @NonNull
   public final ImageView cangpingBg;

   private LayoutItemCangpinBinding(@NonNull LinearLayout rootView, @NonNull TextView cangpinName,
         @NonNull TextView cangpinNo, @NonNull ImageView cangpingBg) {
      this.rootView = rootView;
      this.cangpinName = cangpinName;
      this.cangpinNo = cangpinNo;
      this.cangpingBg = cangpingBg;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemCangpinBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemCangpinBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only shapes LayoutParams because attach is fixed to false; the new root is
      // returned and attached manually if asked.
      View root = inflater.inflate(R.layout.layout_item_cangpin, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutItemCangpinBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         // Checked first, so it is reported ahead of cangpinNo or cangpingBg when several are
         // absent.
         id = R.id.cangpinName;
         TextView cangpinName = ViewBindings.findChildViewById(rootView, id);
         if (cangpinName == null) {
            break missingId;
         }

         id = R.id.cangpinNo;
         TextView cangpinNo = ViewBindings.findChildViewById(rootView, id);
         if (cangpinNo == null) {
            break missingId;
         }

         id = R.id.cangpingBg;
         ImageView cangpingBg = ViewBindings.findChildViewById(rootView, id);
         if (cangpingBg == null) {
            break missingId;
         }

         // Built only after all three lookups succeed; a root that is not a LinearLayout throws
         // ClassCastException here.
         return new LayoutItemCangpinBinding((LinearLayout) rootView, cangpinName, cangpinNo,
             cangpingBg);
      }
      // id still holds the lookup that failed, and its resource name, in the package:id/entry
      // form, completes the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
