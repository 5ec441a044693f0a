/*
 * Exposes three views of the activity_user_community_nickname layout: a CTopBar, an EditTextField
 * named edtAccount and a TextView named editTextSize. The protected constructor fills the fields
 * once, called from a subclass that the data binding runtime picks for
 * R.layout.activity_user_community_nickname. The static inflate overloads create the tree and the
 * bind overloads wrap an existing one, with the shorter overloads supplying
 * DataBindingUtil.getDefaultComponent() and delegating.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivityUserCommunityNicknameBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  /**
   * Arguments map onto the fields by position. The superclass receives the binding component, root
   * and local field count first.
   */
  protected ActivityUserCommunityNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  @NonNull
  public static ActivityUserCommunityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean decides whether root becomes the parent of the inflated tree. With false, root
    // only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCommunityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCommunityNicknameBinding>inflateInternal(inflater, R.layout.activity_user_community_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCommunityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCommunityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCommunityNicknameBinding>inflateInternal(inflater, R.layout.activity_user_community_nickname, null, false, component);
  }

  public static ActivityUserCommunityNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCommunityNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an activity_user_community_nickname tree, because the runtime
    // picks the binding by this layout id.
    return (ActivityUserCommunityNicknameBinding)bind(component, view, R.layout.activity_user_community_nickname);
  }
}
