/*
 * Abstract data-binding holder for the layout_cangpin layout, exposing a linear layout, an
 * EditTextField search field, a recycler view and a ViewPager as final fields. Inflate overloads
 * create the views from the layout via ViewDataBinding.inflateInternal, and bind overloads wrap a
 * view already inflated from it. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload, so both routes end in the same
 * call. Instances come from a subclass, as the class is abstract.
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
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class LayoutCangpinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditTextField edtSearch;

  @NonNull
  public final RecyclerView rvReactList;

  @NonNull
  public final ViewPager viewPager;

  protected LayoutCangpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, EditTextField edtSearch, RecyclerView rvReactList, ViewPager viewPager) {
    // The superclass is set up before the four views are stored; the fields are final, so the
    // views cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.edtSearch = edtSearch;
    this.rvReactList = rvReactList;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutCangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCangpinBinding>inflateInternal(inflater, R.layout.layout_cangpin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCangpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to build the root's layout parameters from, so
    // the root's layout_ attributes are not applied until the caller attaches it.
    return ViewDataBinding.<LayoutCangpinBinding>inflateInternal(inflater, R.layout.layout_cangpin, null, false, component);
  }

  public static LayoutCangpinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCangpinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_cangpin; the layout id is passed so the lookup
    // uses that layout.
    return (LayoutCangpinBinding)bind(component, view, R.layout.layout_cangpin);
  }
}
