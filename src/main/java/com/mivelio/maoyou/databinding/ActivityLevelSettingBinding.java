/*
 * Binds the activity_level_setting layout, exposing a SwitchButton, a top bar, two text views and
 * two containers as final fields. Public inflate and bind calls add DataBindingUtil's default
 * component and forward to deprecated overloads, which inflate R.layout.activity_level_setting
 * through ViewDataBinding or look up the binding of an existing view. No state is kept beyond the
 * view references set once in the constructor.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityLevelSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton btnCloseSwitch;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView channelDesc;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutTaskManager;

  @NonNull
  public final TextView tvIdName;

  protected ActivityLevelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btnCloseSwitch, CTopBar cTopBar, TextView channelDesc, LinearLayout layout,
      LinearLayout layoutTaskManager, TextView tvIdName) {
    // The base class is set up first. Then each of the six constructor arguments lands in the
    // field of the same name, so argument order must match the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSwitch = btnCloseSwitch;
    this.cTopBar = cTopBar;
    this.channelDesc = channelDesc;
    this.layout = layout;
    this.layoutTaskManager = layoutTaskManager;
    this.tvIdName = tvIdName;
  }

  @NonNull
  public static ActivityLevelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves root and attachToRoot untouched. Only the component argument is filled in before
    // forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflation and the binding creation. The returned object
    // already holds references to the views listed above.
    return ViewDataBinding.<ActivityLevelSettingBinding>inflateInternal(inflater, R.layout.activity_level_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the caller must attach the returned root view to its destination itself.
    return ViewDataBinding.<ActivityLevelSettingBinding>inflateInternal(inflater, R.layout.activity_level_setting, null, false, component);
  }

  public static ActivityLevelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given view and layout id. The cast expects a view
    // tree from activity_level_setting.
    return (ActivityLevelSettingBinding)bind(component, view, R.layout.activity_level_setting);
  }
}
