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

/**
 * Holds the 13 views of activity_setting_all_auth_create that have an id. These are the same
 * fields as ActivitySettingAllAuthBinding without deleteBtn, each assigned once and non-null.
 */
public abstract class ActivitySettingAllAuthCreateBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final ImageView idColor;

  @NonNull
  public final LinearLayout idGroupInfoLayout;

  @NonNull
  public final TextView idGroupNum;

  @NonNull
  public final RoundedImageView idIcon;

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
   * Arguments are positional, and there are five LinearLayouts and four TextViews. Swapping two of
   * the same type compiles but binds the wrong view.
   */
  protected ActivitySettingAllAuthCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, ImageView idColor, LinearLayout idGroupInfoLayout,
      TextView idGroupNum, RoundedImageView idIcon, View idIconLine, TextView idName,
      LinearLayout layoutIdColor, LinearLayout layoutIdGroupNum, LinearLayout layoutIdIcon,
      LinearLayout layoutIdName, RecyclerView rv, TextView tvIcon) {
    // _localFieldCount sizes the observer slots. It is 0 when nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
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
  public static ActivitySettingAllAuthCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the root's layout params. attachToRoot also adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAllAuthCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component explicitly is deprecated in favour of the default-component overloads.
    return ViewDataBinding.<ActivitySettingAllAuthCreateBinding>inflateInternal(inflater, R.layout.activity_setting_all_auth_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAllAuthCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAllAuthCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached because there is no parent.
    return ViewDataBinding.<ActivitySettingAllAuthCreateBinding>inflateInternal(inflater, R.layout.activity_setting_all_auth_create, null, false, component);
  }

  public static ActivitySettingAllAuthCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAllAuthCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_setting_all_auth_create, or this cast fails.
    return (ActivitySettingAllAuthCreateBinding)bind(component, view, R.layout.activity_setting_all_auth_create);
  }
}
