/*
 * Holds typed references to the views of the activity_community_qrcode layout and offers static
 * factories that inflate that layout or attach to an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_community_qrcode.
 * The subclass that the library creates passes the found views to the protected constructor, which
 * stores them in the final fields. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so both kinds of call resolve the same way when no custom
 * component is given.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityCommunityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSid;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view arguments are stored in the
   * same order as the fields, so a subclass must pass them in this order.
   */
  protected ActivityCommunityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, ConstraintLayout layoutShare, TextView tvDes, TextView tvName,
      TextView tvSave, TextView tvShare, TextView tvSid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.layoutShare = layoutShare;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvSid = tvSid;
  }

  @NonNull
  public static ActivityCommunityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself. The component is passed through unchanged.
    return ViewDataBinding.<ActivityCommunityQrcodeBinding>inflateInternal(inflater, R.layout.activity_community_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityQrcodeBinding>inflateInternal(inflater, R.layout.activity_community_qrcode, null, false, component);
  }

  public static ActivityCommunityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityQrcodeBinding)bind(component, view, R.layout.activity_community_qrcode);
  }
}
