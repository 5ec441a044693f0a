/*
 * Binds the lottery activity row: icon, name, description and time texts, a join button inside its
 * own container, and two more text labels, under a ConstraintLayout root. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up all eight children in order and either
 * returns a fully populated binding or throws naming the first id it could not find.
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

public final class LayoutItemLotteryBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvLottery;

  /**
   * Each parameter maps one-to-one onto the public field of the same name; no view is copied or
   * wrapped.
   */
  private LayoutItemLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityDesc, @NonNull ImageView activityIcon,
      @NonNull TextView activityName, @NonNull TextView activityTime, @NonNull TextView btnJoin,
      @NonNull LinearLayout layoutJoin, @NonNull TextView tvJoin, @NonNull TextView tvLottery) {
    this.rootView = rootView;
    this.activityDesc = activityDesc;
    this.activityIcon = activityIcon;
    this.activityName = activityName;
    this.activityTime = activityTime;
    this.btnJoin = btnJoin;
    this.layoutJoin = layoutJoin;
    this.tvJoin = tvJoin;
    this.tvLottery = tvLottery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, since attaching is done by addView below. A
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_item_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLotteryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    // The activity views are checked before the join and lottery views, so a message naming
    // activityDesc says nothing about whether later ids exist.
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

      id = R.id.btnJoin;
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

      id = R.id.tv_lottery;
      TextView tvLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutItemLotteryBinding((ConstraintLayout) rootView, activityDesc, activityIcon,
          activityName, activityTime, btnJoin, layoutJoin, tvJoin, tvLottery);
    }
    // id holds the value set just before the failing lookup, and it is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
