/*
 * Exposes the SwitchButton, RelativeLayout and TextView of the bot lottery role item layout as
 * public final fields. inflate builds the view tree and passes its root to bind, which looks up
 * the three children in order and either returns the holder or throws, naming the first id that
 * was not found.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;

public final class LayoutItemBotLotteryRoleBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final SwitchButton btnSwitch;

   @NonNull
   public final RelativeLayout rlBtn;

   @NonNull
   public final TextView roleName;

   private LayoutItemBotLotteryRoleBinding(@NonNull ConstraintLayout rootView,
         @NonNull SwitchButton btnSwitch, @NonNull RelativeLayout rlBtn,
         @NonNull TextView roleName) {
      this.rootView = rootView;
      this.btnSwitch = btnSwitch;
      this.rlBtn = rlBtn;
      this.roleName = roleName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutItemBotLotteryRoleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutItemBotLotteryRoleBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the returned root is the item itself; the parent, if any,
      // only shapes its LayoutParams until the optional addView below.
      View root = inflater.inflate(R.layout.layout_item_bot_lottery_role, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static LayoutItemBotLotteryRoleBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
         // findChildViewById is generic, so the result is cast on assignment; a view with this id
         // that is not a SwitchButton fails with ClassCastException instead of taking the
         // missing-view path.
         id = R.id.btnSwitch;
         SwitchButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
         if (btnSwitch == null) {
            break missingId;
         }

         id = R.id.rlBtn;
         RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
         if (rlBtn == null) {
            break missingId;
         }

         id = R.id.roleName;
         TextView roleName = ViewBindings.findChildViewById(rootView, id);
         if (roleName == null) {
            break missingId;
         }

         // Reached only when all three lookups returned non-null; the cast throws
         // ClassCastException if the layout's root is not a ConstraintLayout.
         return new LayoutItemBotLotteryRoleBinding((ConstraintLayout) rootView, btnSwitch, rlBtn,
             roleName);
      }
      // Runs only after a break, when id still holds the failed lookup; a missing rlBtn, for
      // example, leaves id at R.id.rlBtn, and the message ends with a resource name of the form
      // package:id/rlBtn.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
