/*
 * Gives typed access to the RecyclerView and ViewPager inside layout_reaction, either by inflating
 * the layout or by binding an existing view. The public overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts. Those
 * counterparts pass the layout id to ViewDataBinding, which creates the binding and its fields.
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
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;

public abstract class LayoutReactionBinding extends ViewDataBinding {
  /**
   * Both child views are final and assigned only in the constructor, so a binding never switches
   * to another list or pager.
   */
  @NonNull
  public final RecyclerView rvReactList;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the data binding library once the layout's views exist. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReactList, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReactList = rvReactList;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the view comes back without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReactionBinding>inflateInternal(inflater, R.layout.layout_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and no attaching, so the caller must
    // add the returned root to a hierarchy.
    return ViewDataBinding.<LayoutReactionBinding>inflateInternal(inflater, R.layout.layout_reaction, null, false, component);
  }

  public static LayoutReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed alongside, so the view given here should be the root
    // of layout_reaction.
    return (LayoutReactionBinding)bind(component, view, R.layout.layout_reaction);
  }
}
