/*
 * Wraps the single RecyclerView of layout_reaction_more so callers can reach it without a lookup.
 * Inflate overloads create the layout, and bind overloads wrap a view tree that already exists.
 * Both routes hand the work to ViewDataBinding, with either the given component or the one from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutReactionMoreBinding extends ViewDataBinding {
  /**
   * The only child view this binding exposes. It is final and set once.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Only the data binding library calls this, after it has located rv in the layout.
   */
  protected LayoutReactionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutReactionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was registered. The
    // deprecated overload accepts null for the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutReactionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReactionMoreBinding>inflateInternal(inflater, R.layout.layout_reaction_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReactionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutReactionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // parent and is returned detached.
    return ViewDataBinding.<LayoutReactionMoreBinding>inflateInternal(inflater, R.layout.layout_reaction_more, null, false, component);
  }

  public static LayoutReactionMoreBinding bind(@NonNull View view) {
    // Use this when layout_reaction_more was inflated elsewhere and only the typed reference to rv
    // is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutReactionMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReactionMoreBinding)bind(component, view, R.layout.layout_reaction_more);
  }
}
