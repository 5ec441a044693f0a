/*
 * Wraps the user_layout_agreement layout, whose root is a LinearLayout holding a checkbox and a
 * text view. inflate always inflates without attaching, adds the root to parent itself when asked,
 * and then calls bind. bind looks up each required child by id and builds the binding only if all
 * of them are present. If a child is missing, it throws with the resource name of that id.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class UserLayoutAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement;

  private UserLayoutAgreementBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. Attaching is
    // done separately below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.user_layout_agreement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the last id looked up, so if the block is left early, it names the view
      // that was missing.
      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // llAgreement is the root view itself, not a child. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llAgreement = (LinearLayout) rootView;

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new UserLayoutAgreementBinding((LinearLayout) rootView, cbAgreement, llAgreement,
          tvAgreement);
    }
    // For example, if cbAgreement is found but tvAgreement is not, id is R.id.tvAgreement, and the
    // message ends with a name in the form package:id/tvAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
