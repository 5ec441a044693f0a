/*
 * Abstract data-binding holder for the layout_channel_create_dialog layout, exposing twelve views:
 * four RelativeLayout rows, four ImageView icons and four TextView descriptions. Inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap a view
 * already inflated from it; overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). LayoutChannelCreateDialogBindingImpl is a subclass that
 * finds the views and passes them to the protected constructor in parameter order.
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

public abstract class LayoutChannelCreateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView descPost;

  @NonNull
  public final TextView descVoice;

  @NonNull
  public final ImageView iconLink;

  @NonNull
  public final ImageView iconPost;

  @NonNull
  public final ImageView iconText;

  @NonNull
  public final ImageView iconVoice;

  @NonNull
  public final RelativeLayout layoutLinkChannel;

  @NonNull
  public final RelativeLayout layoutPostChannel;

  @NonNull
  public final RelativeLayout layoutTextChannel;

  @NonNull
  public final RelativeLayout layoutVoiceChannel;

  @NonNull
  public final TextView linkDesc;

  @NonNull
  public final TextView textDesc;

  protected LayoutChannelCreateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descPost, TextView descVoice, ImageView iconLink,
      ImageView iconPost, ImageView iconText, ImageView iconVoice, RelativeLayout layoutLinkChannel,
      RelativeLayout layoutPostChannel, RelativeLayout layoutTextChannel,
      RelativeLayout layoutVoiceChannel, TextView linkDesc, TextView textDesc) {
    // Parameters arrive sorted by field name, not by position in the layout, so a subclass must
    // pass them in exactly this order; swapping two views of the same type would still compile but
    // bind the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.descPost = descPost;
    this.descVoice = descVoice;
    this.iconLink = iconLink;
    this.iconPost = iconPost;
    this.iconText = iconText;
    this.iconVoice = iconVoice;
    this.layoutLinkChannel = layoutLinkChannel;
    this.layoutPostChannel = layoutPostChannel;
    this.layoutTextChannel = layoutTextChannel;
    this.layoutVoiceChannel = layoutVoiceChannel;
    this.linkDesc = linkDesc;
    this.textDesc = textDesc;
  }

  @NonNull
  public static LayoutChannelCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the new views; with a null root nothing is
    // attached.
    return ViewDataBinding.<LayoutChannelCreateDialogBinding>inflateInternal(inflater, R.layout.layout_channel_create_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the overload above, but with no parent and no attaching, so the caller places
    // getRoot() itself and the root's layout_ attributes wait until then.
    return ViewDataBinding.<LayoutChannelCreateDialogBinding>inflateInternal(inflater, R.layout.layout_channel_create_dialog, null, false, component);
  }

  public static LayoutChannelCreateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelCreateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to be the root of layout_channel_create_dialog; the layout id is
    // passed so the lookup uses that layout.
    return (LayoutChannelCreateDialogBinding)bind(component, view, R.layout.layout_channel_create_dialog);
  }
}
