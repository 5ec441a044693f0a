/*
 * Binds the views of layout_item_task_setting, an image, a SwitchButton and three text views under
 * a ConstraintLayout root, to typed final fields. The inflate overloads create the view tree and
 * pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * each required view by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;

public final class LayoutItemTaskSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SwitchButton btnCloseSwitch;

  @NonNull
  public final TextView tvSettingPoints;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  private LayoutItemTaskSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull SwitchButton btnCloseSwitch,
      @NonNull TextView tvSettingPoints, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnCloseSwitch = btnCloseSwitch;
    this.tvSettingPoints = tvSettingPoints;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTaskSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's own root, not the
    // parent, while the parent still shapes its LayoutParams. addView then attaches it, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_task_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaskSettingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Example: if arrow and btnCloseSwitch are found but tvSettingPoints is not, id still holds
    // R.id.tvSettingPoints at the break, the last two lookups never run, and the message names
    // that id.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnCloseSwitch;
      SwitchButton btnCloseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSwitch == null) {
        break missingId;
      }

      id = R.id.tvSettingPoints;
      TextView tvSettingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPoints == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new LayoutItemTaskSettingBinding((ConstraintLayout) rootView, arrow, btnCloseSwitch,
          tvSettingPoints, tvTaskDesc, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
