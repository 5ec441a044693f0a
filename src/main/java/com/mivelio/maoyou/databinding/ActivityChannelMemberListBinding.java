/*
 * Abstract data-binding holder for R.layout.activity_channel_member_list that exposes a search
 * EditTextField, two LinearLayouts, a RecyclerView and a SmartRefreshLayout. Callers use the
 * static inflate or bind overloads; each adds DataBindingUtil's default component or passes the
 * given one to ViewDataBinding. ActivityChannelMemberListBindingImpl below is the subclass that
 * fills the fields. It maps layoutMain to the layout root and the other four views to ids in its
 * id table.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivityChannelMemberListBinding extends ViewDataBinding {
  @NonNull
  public final EditTextField edtSearch;

  @NonNull
  public final LinearLayout layout;

  /**
   * ActivityChannelMemberListBindingImpl passes the root view here (bindings[0]), so this is the
   * top of the layout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Called by ActivityChannelMemberListBindingImpl, which passes 0 for _localFieldCount because
   * the layout observes no fields.
   */
  protected ActivityChannelMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextField edtSearch, LinearLayout layout, LinearLayout layoutMain,
      RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.layout = layout;
    this.layoutMain = layoutMain;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityChannelMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it; with attachToRoot true the view is added to root.
    return ViewDataBinding.<ActivityChannelMemberListBinding>inflateInternal(inflater, R.layout.activity_channel_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root view detached.
    return ViewDataBinding.<ActivityChannelMemberListBinding>inflateInternal(inflater, R.layout.activity_channel_member_list, null, false, component);
  }

  public static ActivityChannelMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and narrows the result to this class.
    return (ActivityChannelMemberListBinding)bind(component, view, R.layout.activity_channel_member_list);
  }
}
