/*
 * Binds the layout_id_group_sort layout through the data-binding runtime and exposes its two
 * action text views, its RecyclerView and a caption text view as final fields. Each inflate
 * overload ends in inflateInternal with the same layout id, and bind does the same for a view that
 * already exists. The short overloads fill in DataBindingUtil.getDefaultComponent(), so callers
 * only pass a component when they use the deprecated forms.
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
 * Abstract: instances come back from inflateInternal or bind, so callers never construct one
 * directly, and the views arrive through the protected constructor.
 */
public abstract class LayoutIdGroupSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSortCanccel;

  @NonNull
  public final TextView ivSortSave;

  @NonNull
  public final RecyclerView mGroupSortRv;

  @NonNull
  public final TextView text;

  protected LayoutIdGroupSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSortCanccel, TextView ivSortSave, RecyclerView mGroupSortRv, TextView text) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the view fields are assigned only
    // after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSortCanccel = ivSortCanccel;
    this.ivSortSave = ivSortSave;
    this.mGroupSortRv = mGroupSortRv;
    this.text = text;
  }

  @NonNull
  public static LayoutIdGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so through the component overload the root is inflated with parent null
    // and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIdGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIdGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a non-null parent only supplies layout params for the root; with
    // true, the root is also added to parent.
    return ViewDataBinding.<LayoutIdGroupSortBinding>inflateInternal(inflater, R.layout.layout_id_group_sort, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIdGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shared endpoint for the parentless overloads; the root stays detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<LayoutIdGroupSortBinding>inflateInternal(inflater, R.layout.layout_id_group_sort, null, false, component);
  }

  public static LayoutIdGroupSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIdGroupSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_id_group_sort, because bind
    // resolves the binding by that layout id.
    return (LayoutIdGroupSortBinding)bind(component, view, R.layout.layout_id_group_sort);
  }
}
