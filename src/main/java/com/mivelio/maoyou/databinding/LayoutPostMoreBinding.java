/*
 * Holds the three TextViews of layout_post_more and offers static ways to get an instance. Every
 * inflate and bind overload ends in ViewDataBinding, which creates or wraps the view tree and
 * fills the fields through the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call their deprecated counterparts.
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

public abstract class LayoutPostMoreBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set only in the constructor, so they stay tied to the
   * views of one layout instance for the life of the binding.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSticky;

  /**
   * Protected because the class is abstract: the data binding library creates the concrete
   * instance and passes in the root view, its count of observed local fields and the child views
   * it has already found.
   */
  protected LayoutPostMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvReport, TextView tvSticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.tvSticky = tvSticky;
  }

  @NonNull
  public static LayoutPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, so callers that never registered a component
    // can still inflate. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostMoreBinding>inflateInternal(inflater, R.layout.layout_post_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's XML layout parameters have nothing to resolve against, and
    // the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostMoreBinding>inflateInternal(inflater, R.layout.layout_post_more, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one. The view is expected to
   * be the root of layout_post_more.
   */
  public static LayoutPostMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPostMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostMoreBinding)bind(component, view, R.layout.layout_post_more);
  }
}
