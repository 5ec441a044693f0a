/*
 * Data binding holder for the activity_add_nft_id_grouo layout: a top bar and two EditTextField
 * inputs held as final fields. Static factories either inflate the layout or bind an existing
 * view, in each case via ViewDataBinding with this layout id and, unless one is given, the default
 * binding component.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.edittext.EditTextField;

@SuppressWarnings("unchecked")
public abstract class ActivityAddNftIdGrouoBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final EditTextField edtCangpinNum;

  @NonNull
  public final EditTextField edtHeyueAddress;

  /**
   * Only stores references; nothing is read from or written to the views here.
   */
  protected ActivityAddNftIdGrouoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, EditTextField edtCangpinNum,
      EditTextField edtHeyueAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.edtCangpinNum = edtCangpinNum;
    this.edtHeyueAddress = edtHeyueAddress;
  }

  @NonNull
  public static ActivityAddNftIdGrouoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddNftIdGrouoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast from whatever class the data binding library maps to this
    // layout id.
    return ViewDataBinding.<ActivityAddNftIdGrouoBinding>inflateInternal(inflater, R.layout.activity_add_nft_id_grouo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNftIdGrouoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddNftIdGrouoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view tree, ready to be attached by the caller.
    return ViewDataBinding.<ActivityAddNftIdGrouoBinding>inflateInternal(inflater, R.layout.activity_add_nft_id_grouo, null, false, component);
  }

  public static ActivityAddNftIdGrouoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddNftIdGrouoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's layout determines the binding class; the cast expects it to be
    // activity_add_nft_id_grouo.
    return (ActivityAddNftIdGrouoBinding)bind(component, view, R.layout.activity_add_nft_id_grouo);
  }
}
