/*
 * Declares the abstract data-binding type for the item_chat_text_in layout. It holds final
 * references to its CardView, two avatar image views, two tag images, a tag RecyclerView, a
 * RichTextView for content and text views for level, nickname, source and time. The protected
 * constructor stores these after ViewDataBinding records component, root and observed field count.
 * Inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which call ViewDataBinding helpers keyed on the layout id and
 * cast the result.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.xrichtext.RichTextView;

public abstract class ItemChatTextInBinding extends ViewDataBinding {
  @NonNull
  public final CardView bgLevel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBoarder;

  /**
   * ivTag2 is a RoundedImageView while ivTag3 is a plain ImageView, so code treating both alike
   * must go through the common ImageView type.
   */
  @NonNull
  public final RoundedImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvtags;

  /**
   * Typed as RichTextView, unlike tvContent in the system message binding, which is a TextView.
   */
  @NonNull
  public final RichTextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  protected ItemChatTextInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgLevel, ImageView ivAvatar, ImageView ivAvatarBoarder, RoundedImageView ivTag2,
      ImageView ivTag3, LinearLayout llTitle, RecyclerView rvtags, RichTextView tvContent,
      TextView tvLevel, TextView tvNickname, TextView tvSource, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLevel = bgLevel;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBoarder = ivAvatarBoarder;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.llTitle = llTitle;
    this.rvtags = rvtags;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatTextInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextInBinding>inflateInternal(inflater, R.layout.item_chat_text_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, since no parent is supplied.
    return ViewDataBinding.<ItemChatTextInBinding>inflateInternal(inflater, R.layout.item_chat_text_in, null, false, component);
  }

  @NonNull
  public static ItemChatTextInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns ViewDataBinding.
    return (ItemChatTextInBinding)bind(component, view, R.layout.item_chat_text_in);
  }
}
