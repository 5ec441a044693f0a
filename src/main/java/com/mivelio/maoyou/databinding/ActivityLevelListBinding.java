/*
 * Binds the activity_level_list layout, exposing a top bar, a container, a RecyclerView and a
 * SmartRefreshLayout. The static inflate and bind methods come in pairs: the public short forms
 * add the default component, and the deprecated long forms pass an explicit component to
 * ViewDataBinding. The view references are fixed when a subclass calls the constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLevelListBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  protected ActivityLevelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, LinearLayout layout, RecyclerView rv, SmartRefreshLayout srl) {
    // The base constructor runs first and records the binding component and root. The four view
    // fields are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.layout = layout;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no parent to attach to, and the view is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.activity_level_list ties this binding to its XML, so inflateInternal
    // builds that tree and the binding that matches it.
    return ViewDataBinding.<ActivityLevelListBinding>inflateInternal(inflater, R.layout.activity_level_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    // This short overload hides the component argument by reusing the default from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no inherited layout parameters. The root uses whatever its own XML declares
    // until it is attached.
    return ViewDataBinding.<ActivityLevelListBinding>inflateInternal(inflater, R.layout.activity_level_list, null, false, component);
  }

  public static ActivityLevelListBinding bind(@NonNull View view) {
    // Takes a view already inflated from activity_level_list, for example a content view set
    // elsewhere, and returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup result and depends on the view matching
    // activity_level_list.
    return (ActivityLevelListBinding)bind(component, view, R.layout.activity_level_list);
  }
}
