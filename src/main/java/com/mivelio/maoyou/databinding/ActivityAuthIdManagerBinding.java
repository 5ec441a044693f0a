/*
 * Data binding holder for the activity_auth_id_manager layout, with a top bar, a container and a
 * RecyclerView as final fields. Inflating or binding always goes through ViewDataBinding with this
 * layout id, and the overloads without a component argument supply DataBindingUtil's default one.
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

@SuppressWarnings("unchecked")
public abstract class ActivityAuthIdManagerBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layoutAllAuth;

  @NonNull
  public final RecyclerView rv;

  /**
   * Assignment only; the three views come from the subclass that matched them in the inflated
   * tree.
   */
  protected ActivityAuthIdManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, LinearLayout layoutAllAuth, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.layoutAllAuth = layoutAllAuth;
    this.rv = rv;
  }

  @NonNull
  public static ActivityAuthIdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthIdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the inflated view into root; false only borrows root's layout
    // params when root is non-null.
    return ViewDataBinding.<ActivityAuthIdManagerBinding>inflateInternal(inflater, R.layout.activity_auth_id_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthIdManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthIdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthIdManagerBinding>inflateInternal(inflater, R.layout.activity_auth_id_manager, null, false, component);
  }

  /**
   * The view passed in must have been inflated from activity_auth_id_manager.
   */
  public static ActivityAuthIdManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAuthIdManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this layout id, cast to the abstract type.
    return (ActivityAuthIdManagerBinding)bind(component, view, R.layout.activity_auth_id_manager);
  }
}
