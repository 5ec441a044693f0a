/*
 * Binds the views of layout_item_vote, several text views, an ImageView and a LinearLayout under a
 * ConstraintLayout root, to typed final fields. inflate builds the tree and hands its root to
 * bind. bind looks up the seven required views in a fixed order and stops at the first missing one
 * with a NullPointerException naming its id. The binding only holds references and sets no text or
 * listeners.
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

public final class LayoutItemVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final LinearLayout layoutJoin;

  @NonNull
  public final TextView tvJoin;

  private LayoutItemVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityDesc, @NonNull ImageView activityIcon,
      @NonNull TextView activityName, @NonNull TextView activityTime, @NonNull TextView btnJoin,
      @NonNull LinearLayout layoutJoin, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.activityDesc = activityDesc;
    this.activityIcon = activityIcon;
    this.activityName = activityName;
    this.activityTime = activityTime;
    this.btnJoin = btnJoin;
    this.layoutJoin = layoutJoin;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root itself. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVoteBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.activityDesc;
      TextView activityDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityDesc == null) {
        break missingId;
      }

      id = R.id.activityIcon;
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activityName;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.activityTime;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      // The XML ids for this view and the next two are snake_case (btn_join, layout_join, tv_join)
      // while the fields are camelCase. The lookups go by the XML ids.
      id = R.id.btn_join;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.layout_join;
      LinearLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      return new LayoutItemVoteBinding((ConstraintLayout) rootView, activityDesc, activityIcon,
          activityName, activityTime, btnJoin, layoutJoin, tvJoin);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    // getResourceName gives that id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
