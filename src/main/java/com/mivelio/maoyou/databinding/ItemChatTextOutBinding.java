/*
 * Declares the view fields and factory methods for the outgoing text chat item layout,
 * item_chat_text_out. Callers get an instance either by inflating the layout, through the inflate
 * overloads, or by wrapping a view already inflated from it, through bind. Each overload without a
 * component argument delegates to the one that takes DataBindingUtil's default component, and
 * those forward to ViewDataBinding with the layout id. The constructor only copies the views it
 * receives into final fields, so every field is fixed for the binding's lifetime.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout;
import com.mivelio.maoyou.base.widgets.xrichtext.RichTextView;

public abstract class ItemChatTextOutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLevel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  /**
   * CheckableLinearLayout is an app widget; the layout must declare llEmoji as this type or the
   * concrete subclass's cast fails.
   */
  @NonNull
  public final CheckableLinearLayout llEmoji;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * Message text is held in a RichTextView rather than a plain TextView.
   */
  @NonNull
  public final RichTextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is stored as given; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ItemChatTextOutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvLevel, ImageView ivAdd, ImageView ivHead, ImageView ivResend, ImageView ivTag2, ImageView ivTag3, CheckableLinearLayout llEmoji, ProgressBar progressBar, RecyclerView rvEmoji, RichTextView tvContent, TextView tvLevel, TextView tvName, TextView tvSource, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLevel = cvLevel;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.ivResend = ivResend;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.llEmoji = llEmoji;
    this.progressBar = progressBar;
    this.rvEmoji = rvEmoji;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatTextOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the new root view is inflated but not attached to
    // any parent.
    return ViewDataBinding.<ItemChatTextOutBinding>inflateInternal(inflater, R.layout.item_chat_text_out, null, false, component);
  }

  @NonNull
  public static ItemChatTextOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the two-argument form but lets the caller supply the parent and choose whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root take layout parameters from it even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemChatTextOutBinding>inflateInternal(inflater, R.layout.item_chat_text_out, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_chat_text_out instead of inflating a new one.
   */
  public static ItemChatTextOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding for the layout id; the cast narrows it to this type.
    return (ItemChatTextOutBinding)bind(component, view, R.layout.item_chat_text_out);
  }
}
