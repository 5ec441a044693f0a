/*
 * Holds typed references to the views of the activity_set_channel_num layout: a top bar, a
 * TextView and an EditTextField. The static inflate and bind methods pass that layout id to the
 * data binding library. The library inflates or inspects the views and hands them to the protected
 * constructor. Screen code then reads the three public final fields.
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

public abstract class ActivitySetChannelNumBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  /**
   * Keeps the three views in the fields of the same names. The subclass must supply them in this
   * parameter order.
   */
  protected ActivitySetChannelNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  @NonNull
  public static ActivitySetChannelNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends all the three-argument calls to the four-argument form, so the inflation call lives in
    // one place. The component here is the global default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetChannelNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetChannelNumBinding>inflateInternal(inflater, R.layout.activity_set_channel_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetChannelNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetChannelNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not in any hierarchy until
    // the caller adds it.
    return ViewDataBinding.<ActivitySetChannelNumBinding>inflateInternal(inflater, R.layout.activity_set_channel_num, null, false, component);
  }

  public static ActivitySetChannelNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetChannelNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating one. The view must have been inflated from
    // activity_set_channel_num.
    return (ActivitySetChannelNumBinding)bind(component, view, R.layout.activity_set_channel_num);
  }
}
