/*
 * Binds the add-wallet row, whose LinearLayout root holds one required LinearLayout,
 * accountWalletLayout. inflate creates the layout and passes it to bind. bind returns a binding
 * only once that child is found, and otherwise throws NullPointerException with the resource name.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemDigitalWalletAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountWalletLayout;

  private LayoutItemDigitalWalletAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountWalletLayout) {
    this.rootView = rootView;
    this.accountWalletLayout = accountWalletLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDigitalWalletAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, leaving the row unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDigitalWalletAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The manual addView below runs only when attachToParent is
    // true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_digital_wallet_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDigitalWalletAddBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountWalletLayout;
      LinearLayout accountWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a different root class throws ClassCastException.
      return new LayoutItemDigitalWalletAddBinding((LinearLayout) rootView, accountWalletLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
