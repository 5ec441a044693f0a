/*
 * Exposes an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView from
 * activity_community_square through final fields set once in the protected constructor. The
 * inflate overloads pass R.layout.activity_community_square to ViewDataBinding.inflateInternal and
 * the bind overloads pass it to ViewDataBinding.bind. The forms without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommunitySquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSearch;

  /**
   * View parameters arrive in field order and are stored unchanged, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityCommunitySquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rv, SmartRefreshLayout srl,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCommunitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunitySquareBinding>inflateInternal(inflater, R.layout.activity_community_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunitySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ActivityCommunitySquareBinding>inflateInternal(inflater, R.layout.activity_community_square, null, false, component);
  }

  public static ActivityCommunitySquareBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunitySquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunitySquareBinding)bind(component, view, R.layout.activity_community_square);
  }
}
