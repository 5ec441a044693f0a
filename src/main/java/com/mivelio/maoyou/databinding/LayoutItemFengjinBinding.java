/*
 * Binds one list-item layout showing a user's avatar and name together with a remove control and a
 * divider view. An inflate overload creates the tree and calls bind. bind resolves five children
 * by id in a fixed order, then casts the root and builds the binding. If a child is absent, bind
 * throws a NullPointerException whose message carries that child's resource name. Nothing is
 * stored beyond the view references, which stay fixed for the binding's life.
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

public final class LayoutItemFengjinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnRemove and layoutRemove are separate views, each found by its own id, so code can wire
   * clicks on either one.
   */
  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  private LayoutItemFengjinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRemove, @NonNull LinearLayout layoutRemove, @NonNull View line,
      @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.layoutRemove = layoutRemove;
    this.line = line;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFengjinBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFengjinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. The later addView attaches the root
    // when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_item_fengjin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFengjinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      // This id comes from the com.othershe.dutil library's R class, not the app's, so the layout
      // must use that library's id name for this view.
      id = com.othershe.dutil.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrongly typed root raises
      // ClassCastException rather than the missing-view error.
      return new LayoutItemFengjinBinding((ConstraintLayout) rootView, btnRemove, layoutRemove,
          line, userAvatar, userName);
    }
    // For example, if user_name is absent, the message ends with id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
