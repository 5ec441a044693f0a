/*
 * Binds the layout_group_sort layout through the androidx data binding runtime, exposing two
 * TextViews, ivSortCanccel and ivSortSave, and the RecyclerView mGroupSortRv. The inflate and bind
 * overloads all resolve to ViewDataBinding calls keyed by this layout id, with
 * DataBindingUtil.getDefaultComponent() used wherever no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

/**
 * Despite the iv prefix, ivSortCanccel and ivSortSave are TextViews, not ImageViews.
 */
public abstract class LayoutGroupSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSortCanccel;

  @NonNull
  public final TextView ivSortSave;

  @NonNull
  public final RecyclerView mGroupSortRv;

  /**
   * Nothing here sets an adapter or layout manager on the RecyclerView; callers attach those
   * before it can show rows.
   */
  protected LayoutGroupSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSortCanccel, TextView ivSortSave, RecyclerView mGroupSortRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSortCanccel = ivSortCanccel;
    this.ivSortSave = ivSortSave;
    this.mGroupSortRv = mGroupSortRv;
  }

  @NonNull
  public static LayoutGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root during inflation, while false only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupSortBinding>inflateInternal(inflater, R.layout.layout_group_sort, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupSortBinding>inflateInternal(inflater, R.layout.layout_group_sort, null, false, component);
  }

  public static LayoutGroupSortBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGroupSortBinding)bind(component, view, R.layout.layout_group_sort);
  }
}
