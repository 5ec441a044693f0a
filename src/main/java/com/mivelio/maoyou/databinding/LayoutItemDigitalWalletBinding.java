/*
 * Binds a digital wallet card: a LinearLayout root containing a RoundedImageView background, an
 * ImageView, a RelativeLayout item container, and name and number text views. inflate creates
 * R.layout.layout_item_digital_wallet and hands it to bind. bind resolves the five ids in order
 * and constructs the binding only when every one is present. When one is absent, its full resource
 * name goes into a NullPointerException, so the caller never receives a partly filled binding.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;

public final class LayoutItemDigitalWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView walletBg;

  @NonNull
  public final ImageView walletImage;

  @NonNull
  public final RelativeLayout walletItemLayout;

  @NonNull
  public final TextView walletName;

  @NonNull
  public final TextView walletNo;

  /**
   * Reachable only from bind, after all five lookups succeed.
   */
  private LayoutItemDigitalWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView walletBg, @NonNull ImageView walletImage,
      @NonNull RelativeLayout walletItemLayout, @NonNull TextView walletName,
      @NonNull TextView walletNo) {
    this.rootView = rootView;
    this.walletBg = walletBg;
    this.walletImage = walletImage;
    this.walletItemLayout = walletItemLayout;
    this.walletName = walletName;
    this.walletNo = walletNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDigitalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; attachment, if asked for, is
    // the addView below.
    View root = inflater.inflate(R.layout.layout_item_digital_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDigitalWalletBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.walletBg;
      // The generic lookup is cast to RoundedImageView at this assignment, so a view with this id
      // but of another class raises ClassCastException instead of breaking out.
      RoundedImageView walletBg = ViewBindings.findChildViewById(rootView, id);
      if (walletBg == null) {
        break missingId;
      }

      id = R.id.walletImage;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      id = R.id.walletItemLayout;
      RelativeLayout walletItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletItemLayout == null) {
        break missingId;
      }

      id = R.id.walletName;
      TextView walletName = ViewBindings.findChildViewById(rootView, id);
      if (walletName == null) {
        break missingId;
      }

      // Checked last, so walletNo is reported only when the four views before it are all present.
      id = R.id.walletNo;
      TextView walletNo = ViewBindings.findChildViewById(rootView, id);
      if (walletNo == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root class throws ClassCastException.
      return new LayoutItemDigitalWalletBinding((LinearLayout) rootView, walletBg, walletImage,
          walletItemLayout, walletName, walletNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
