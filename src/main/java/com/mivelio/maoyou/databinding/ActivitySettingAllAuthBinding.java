/*
 * Exposes the views of the activity_setting_all_auth layout as public final fields. These are a
 * top bar, the group info container, the row containers layoutIdName, layoutIdColor, layoutIdIcon
 * and layoutIdGroupNum with their value views, a RecyclerView, and a delete TextView. Each static
 * inflate and bind method passes the layout id to the data binding library.
 * ActivitySettingAllAuthBindingImpl, which extends this class, finds the views by id and forwards
 * them to the protected constructor. The fields are assigned once there, and callers read them
 * after inflation to set content and listeners.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivitySettingAllAuthBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView idColor;

  @NonNull
  public final LinearLayout idGroupInfoLayout;

  @NonNull
  public final TextView idGroupNum;

  @NonNull
  public final RoundedImageView idIcon;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View idIconLine;

  @NonNull
  public final TextView idName;

  @NonNull
  public final LinearLayout layoutIdColor;

  @NonNull
  public final LinearLayout layoutIdGroupNum;

  @NonNull
  public final LinearLayout layoutIdIcon;

  @NonNull
  public final LinearLayout layoutIdName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvIcon;

  /**
   * Parameters are sorted by field name, not by position in the layout. For example, deleteBtn
   * comes second, right after cTopBar. ActivitySettingAllAuthBindingImpl casts its array entries
   * in exactly this order, so adding or renaming a view changes which argument lands where.
   */
  protected ActivitySettingAllAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, TextView deleteBtn, ImageView idColor,
      LinearLayout idGroupInfoLayout, TextView idGroupNum, RoundedImageView idIcon, View idIconLine,
      TextView idName, LinearLayout layoutIdColor, LinearLayout layoutIdGroupNum,
      LinearLayout layoutIdIcon, LinearLayout layoutIdName, RecyclerView rv, TextView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.deleteBtn = deleteBtn;
    this.idColor = idColor;
    this.idGroupInfoLayout = idGroupInfoLayout;
    this.idGroupNum = idGroupNum;
    this.idIcon = idIcon;
    this.idIconLine = idIconLine;
    this.idName = idName;
    this.layoutIdColor = layoutIdColor;
    this.layoutIdGroupNum = layoutIdGroupNum;
    this.layoutIdIcon = layoutIdIcon;
    this.layoutIdName = layoutIdName;
    this.rv = rv;
    this.tvIcon = tvIcon;
  }

  @NonNull
  public static ActivitySettingAllAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when the app has not
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAllAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAllAuthBinding>inflateInternal(inflater, R.layout.activity_setting_all_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAllAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAllAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ActivitySettingAllAuthBinding>inflateInternal(inflater, R.layout.activity_setting_all_auth, null, false, component);
  }

  public static ActivitySettingAllAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAllAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_setting_all_auth and casts the binding the library
    // returns to this type.
    return (ActivitySettingAllAuthBinding)bind(component, view, R.layout.activity_setting_all_auth);
  }
}
