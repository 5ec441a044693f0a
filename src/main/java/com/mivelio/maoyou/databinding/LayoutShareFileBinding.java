/*
 * Binds the layout_share_file layout and gives its repost and share text views as final fields.
 * The inflate overloads inflate a fresh view, and the bind overloads wrap a view that already
 * exists. Any overload that takes no component uses DataBindingUtil's default component, then
 * hands off to the matching component overload.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutShareFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRepost;

  @NonNull
  public final TextView tvShare;

  /**
   * Takes the two text views in the same order the fields are declared.
   */
  protected LayoutShareFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRepost, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepost = tvRepost;
    this.tvShare = tvShare;
  }

  @NonNull
  public static LayoutShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_share_file through ViewDataBinding, which returns the layout's concrete
    // binding.
    return ViewDataBinding.<LayoutShareFileBinding>inflateInternal(inflater, R.layout.layout_share_file, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<LayoutShareFileBinding>inflateInternal(inflater, R.layout.layout_share_file, null, false, component);
  }

  public static LayoutShareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareFileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_share_file layout, or the cast fails.
    return (LayoutShareFileBinding)bind(component, view, R.layout.layout_share_file);
  }
}
