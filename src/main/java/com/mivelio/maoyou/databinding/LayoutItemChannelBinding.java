/*
 * Binds one channel row layout. The binding holds its background view, two message-count text
 * views, an icon container with a circular icon and a type image, and a channel name text. The two
 * inflate overloads funnel into bind, which resolves each child by id in a fixed order and throws
 * on the first one missing. The root ConstraintLayout is exposed both through getRoot and through
 * the layoutChild field.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView conversationNewMsg;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final CircleImageView ivChannelIcon;

  @NonNull
  public final ImageView ivChannelType;

  /**
   * Not found by id: bind assigns the root view itself, so layoutChild and getRoot() return the
   * same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout layoutChild;

  @NonNull
  public final TextView tvChannelName;

  private LayoutItemChannelBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView conversationNewMsg, @NonNull TextView conversationUnread,
      @NonNull RelativeLayout iconLayout, @NonNull CircleImageView ivChannelIcon,
      @NonNull ImageView ivChannelType, @NonNull ConstraintLayout layoutChild,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.bg = bg;
    this.conversationNewMsg = conversationNewMsg;
    this.conversationUnread = conversationUnread;
    this.iconLayout = iconLayout;
    this.ivChannelIcon = ivChannelIcon;
    this.ivChannelType = ivChannelType;
    this.layoutChild = layoutChild;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the root gets parent's layout params without being
    // added. A true attachToParent then adds it explicitly, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChannelBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run bg, conversation_new_msg, conversation_unread, iconLayout, iv_channel_icon,
    // iv_channel_type, tv_channel_name. For example, if bg is present but conversation_new_msg is
    // absent, the break leaves id at R.id.conversation_new_msg, so the message names that view and
    // the remaining five are skipped.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.conversation_new_msg;
      TextView conversationNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationNewMsg == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      TextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      // The generic lookup result is cast to CircleImageView on assignment, so a view with this id
      // of another type throws ClassCastException instead of reaching the null check.
      CircleImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_channel_type;
      ImageView ivChannelType = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelType == null) {
        break missingId;
      }

      // This cast runs before the tv_channel_name lookup, so a root of another type raises
      // ClassCastException even when tv_channel_name is also missing.
      ConstraintLayout layoutChild = (ConstraintLayout) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The first and the layoutChild arguments are the same object, cast twice.
      return new LayoutItemChannelBinding((ConstraintLayout) rootView, bg, conversationNewMsg,
          conversationUnread, iconLayout, ivChannelIcon, ivChannelType, layoutChild, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
