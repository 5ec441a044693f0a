/*
 * Data binding holder for the activity_add_id_group_member layout, exposing its top bar, search
 * field, tab strip and pager as final view fields. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.activity_add_id_group_member. The shorter overloads substitute
 * DataBindingUtil's default component, which may be null.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.edittext.EditTextField;
import com.ralrivo.zl.component.tab.SlidingTabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityAddIdGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final EditTextField memberSearch;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already found by a subclass and are stored unchanged, so each field refers to
   * the same object as the view in the layout.
   */
  protected ActivityAddIdGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, EditTextField memberSearch, SlidingTabLayout tab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.memberSearch = memberSearch;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root and attachToRoot follow
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddIdGroupMemberBinding>inflateInternal(inflater, R.layout.activity_add_id_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddIdGroupMemberBinding>inflateInternal(inflater, R.layout.activity_add_id_group_member, null, false, component);
  }

  /**
   * Wraps an already inflated view; it has to come from this layout, since the layout id passed
   * below decides which binding class is built.
   */
  public static ActivityAddIdGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddIdGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddIdGroupMemberBinding)bind(component, view, R.layout.activity_add_id_group_member);
  }
}
