/*
 * Binds the task item layout: five TextViews for the total count, the completion button, the
 * current count, the task name and info, all under a RelativeLayout root. The inflate overloads
 * inflate layout_item_task and call bind. Bind looks up the five views in a fixed order and
 * returns the holder only if all are present; otherwise it throws, naming the first one that is
 * missing.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemTaskBinding implements ViewBinding {
  /**
   * Root of the item, exposed through getRoot; a RelativeLayout, unlike the ConstraintLayout roots
   * of the other item bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allNum;

  /**
   * A TextView, so any click handling is attached to this text view.
   */
  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final TextView nowNum;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView tvInfo;

  /**
   * Only bind creates instances, passing five verified non-null views.
   */
  private LayoutItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView allNum,
      @NonNull TextView completeBtn, @NonNull TextView nowNum, @NonNull TextView taskName,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.completeBtn = completeBtn;
    this.nowNum = nowNum;
    this.taskName = taskName;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the item root; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.layout_item_task, parent, false);
    // When attachToParent is true, a null parent fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from allNum to tvInfo; the first null exits this block with id holding that
    // view's id, so a layout missing both nowNum and tvInfo reports nowNum.
    missingId: {
      id = R.id.allNum;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      TextView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.nowNum;
      TextView nowNum = ViewBindings.findChildViewById(rootView, id);
      if (nowNum == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException.
      return new LayoutItemTaskBinding((RelativeLayout) rootView, allNum, completeBtn, nowNum,
          taskName, tvInfo);
    }
    // Only reached after a break; the failing id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
