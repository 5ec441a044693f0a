/*
 * Exposes the views of the layout_item_msg_remind layout as final fields on a data-binding object,
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. Every inflate overload funnels into ViewDataBinding.inflateInternal with the same layout id,
 * and both bind overloads funnel into ViewDataBinding's bind with that id, so callers get the same
 * field set by either path. The class is abstract, and the instance handed back comes from the
 * data-binding machinery for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.xrichtext.RichTextView;

public abstract class LayoutItemMsgRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout ivAvatarLayout;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final RichTextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is stored as given; the three leading arguments go to ViewDataBinding,
   * which keeps the root view and the count of observed local fields.
   */
  protected LayoutItemMsgRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconAuth, ImageView ivAvatar, RelativeLayout ivAvatarLayout, TextView tvChannelName,
      TextView tvCommunityName, RichTextView tvContent, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAuth = iconAuth;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLayout = ivAvatarLayout;
    this.tvChannelName = tvChannelName;
    this.tvCommunityName = tvCommunityName;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutItemMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so that the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMsgRemindBinding>inflateInternal(inflater, R.layout.layout_item_msg_remind, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMsgRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, using root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMsgRemindBinding>inflateInternal(inflater, R.layout.layout_item_msg_remind, null, false, component);
  }

  public static LayoutItemMsgRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMsgRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast ties the result to this class, so the view is expected to come from
    // layout_item_msg_remind.
    return (LayoutItemMsgRemindBinding)bind(component, view, R.layout.layout_item_msg_remind);
  }
}
