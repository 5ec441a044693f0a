/*
 * Holds the CTopBar and RecyclerView of the activity_task_setting layout and provides static ways
 * to create or attach the binding. The inflate overloads build the tree from
 * R.layout.activity_task_setting, and the bind overloads wrap a tree that already exists. The
 * variants without a component fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityTaskSettingBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * cTopBar and rv come from the concrete subclass that finds them in the tree; this base class
   * only stores them.
   */
  protected ActivityTaskSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.rv = rv;
  }

  @NonNull
  public static ActivityTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass the runtime chooses for this layout id, typed as
    // ActivityTaskSettingBinding through the explicit type argument.
    return ViewDataBinding.<ActivityTaskSettingBinding>inflateInternal(inflater, R.layout.activity_task_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed as null and attach as false, so the caller adds getRoot() to a container
    // itself if needed.
    return ViewDataBinding.<ActivityTaskSettingBinding>inflateInternal(inflater, R.layout.activity_task_setting, null, false, component);
  }

  public static ActivityTaskSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskSettingBinding)bind(component, view, R.layout.activity_task_setting);
  }
}
