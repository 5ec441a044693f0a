/*
 * Gives typed access to four views of the activity_id_group_member_create layout: an add button, a
 * top bar, a container and a list. Creation runs in one direction, from the short inflate and bind
 * overloads to the component-taking ones, which call into ViewDataBinding. Unlike the member list
 * binding, this layout has no SmartRefreshLayout, so refresh handling cannot be reached through
 * this class.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityIdGroupMemberCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  protected ActivityIdGroupMemberCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, CTopBar cTopBar, LinearLayout layout,
      RecyclerView rv) {
    // The super call must come first. Only after it returns does each view get stored in its
    // matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cTopBar = cTopBar;
    this.layout = layout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityIdGroupMemberCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is substituted here, so callers that never set a
    // component still get one consistent value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdGroupMemberCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot choice flows straight into inflateInternal. When attachToRoot is
    // true, root must be the parent that will receive the inflated tree.
    return ViewDataBinding.<ActivityIdGroupMemberCreateBinding>inflateInternal(inflater, R.layout.activity_id_group_member_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdGroupMemberCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdGroupMemberCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a free-standing view tree, for example one handed to
    // setContentView via getRoot().
    return ViewDataBinding.<ActivityIdGroupMemberCreateBinding>inflateInternal(inflater, R.layout.activity_id_group_member_create, null, false, component);
  }

  public static ActivityIdGroupMemberCreateBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated elsewhere. It attaches the binding
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdGroupMemberCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from ViewDataBinding. It fails if the view came from a different layout
    // than activity_id_group_member_create.
    return (ActivityIdGroupMemberCreateBinding)bind(component, view, R.layout.activity_id_group_member_create);
  }
}
