/*
 * Typed view holder for the activity_about_bot layout, built on the AndroidX data binding library.
 * The three public fields hold the layout's container, tab strip and pager. The static inflate and
 * bind overloads fill in the default binding component when none is given and pass the layout id
 * to ViewDataBinding, which picks the concrete subclass for that id and returns it cast to this
 * type.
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
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;
import com.ralrivo.zl.component.tab.SlidingTabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityAboutBotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the views they found in the inflated tree; the count of observed local fields
   * goes straight to ViewDataBinding.
   */
  protected ActivityAboutBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, SlidingTabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the new view to root; false with a non-null root only borrows root's
   * layout params.
   */
  @NonNull
  public static ActivityAboutBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBotBinding>inflateInternal(inflater, R.layout.activity_about_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<ActivityAboutBotBinding>inflateInternal(inflater, R.layout.activity_about_bot, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from activity_about_bot.
   */
  public static ActivityAboutBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutBotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBotBinding)bind(component, view, R.layout.activity_about_bot);
  }
}
