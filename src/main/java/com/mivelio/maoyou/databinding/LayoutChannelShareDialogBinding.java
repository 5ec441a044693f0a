/*
 * Abstract data-binding holder for the layout_channel_share_dialog layout, exposing two
 * LinearLayout rows and a title TextView as final fields. The inflate overloads create the views
 * via ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from
 * the layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their counterpart, and because the class is abstract, a subclass supplies the views to the
 * protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutChannelShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bowerOpen;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final TextView title;

  protected LayoutChannelShareDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bowerOpen, LinearLayout copyLink, TextView title) {
    // The base class is initialised first; the three views are then stored in final fields and
    // cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bowerOpen = bowerOpen;
    this.copyLink = copyLink;
    this.title = title;
  }

  @NonNull
  public static LayoutChannelShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the new views; root may be null, and then nothing
    // is attached.
    return ViewDataBinding.<LayoutChannelShareDialogBinding>inflateInternal(inflater, R.layout.layout_channel_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() itself; the root's layout_
    // attributes take effect only then.
    return ViewDataBinding.<LayoutChannelShareDialogBinding>inflateInternal(inflater, R.layout.layout_channel_share_dialog, null, false, component);
  }

  public static LayoutChannelShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelShareDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of layout_channel_share_dialog; the layout id is passed so
    // the lookup uses that layout.
    return (LayoutChannelShareDialogBinding)bind(component, view, R.layout.layout_channel_share_dialog);
  }
}
