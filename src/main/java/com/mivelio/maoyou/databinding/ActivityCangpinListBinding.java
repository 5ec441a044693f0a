/*
 * Abstract data-binding holder for R.layout.activity_cangpin_list that exposes a CTopBar, an
 * EditTextField, a RecyclerView and a SmartRefreshLayout. The public inflate and bind overloads
 * only add DataBindingUtil's default component and delegate to ViewDataBinding, which builds the
 * concrete subclass for this layout and fills the fields. The overloads that take an explicit
 * component are deprecated.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivityCangpinListBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final EditTextField edtSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Protected so that only a subclass can fill the fields; _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected ActivityCangpinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, EditTextField edtSearch, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.edtSearch = edtSearch;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityCangpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCangpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityCangpinListBinding>inflateInternal(inflater, R.layout.activity_cangpin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCangpinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCangpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the binding's root is returned detached.
    return ViewDataBinding.<ActivityCangpinListBinding>inflateInternal(inflater, R.layout.activity_cangpin_list, null, false, component);
  }

  public static ActivityCangpinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCangpinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (ActivityCangpinListBinding)bind(component, view, R.layout.activity_cangpin_list);
  }
}
