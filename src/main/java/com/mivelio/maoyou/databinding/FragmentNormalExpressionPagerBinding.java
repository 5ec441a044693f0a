/*
 * Declares the abstract data-binding type for the fragment_normal_expression_pager layout,
 * exposing two CTextButton views and a RecyclerView as final fields. Every inflate and bind path
 * ends in a ViewDataBinding helper that builds the concrete instance for the layout id, and the
 * result is cast to this type. The overloads without a component argument fill in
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
import com.mivelio.maoyou.base.widgets.CTextButton;

public abstract class FragmentNormalExpressionPagerBinding extends ViewDataBinding {
  @NonNull
  public final CTextButton btnDelete;

  @NonNull
  public final CTextButton btnSend;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentNormalExpressionPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTextButton btnDelete, CTextButton btnSend,
      RecyclerView recyclerView) {
    // ViewDataBinding takes the binding component, the root and the count of observed local
    // fields; this class only adds the three view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNormalExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, so the inflater
    // performs the attach itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalExpressionPagerBinding>inflateInternal(inflater, R.layout.fragment_normal_expression_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNormalExpressionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached.
    return ViewDataBinding.<FragmentNormalExpressionPagerBinding>inflateInternal(inflater, R.layout.fragment_normal_expression_pager, null, false, component);
  }

  @NonNull
  public static FragmentNormalExpressionPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalExpressionPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding bind helper returns the base type, hence the cast.
    return (FragmentNormalExpressionPagerBinding)bind(component, view, R.layout.fragment_normal_expression_pager);
  }
}
