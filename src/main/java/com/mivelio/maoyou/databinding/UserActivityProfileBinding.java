/*
 * Maps the user_activity_profile layout onto fields: a circular avatar image, five text views, and
 * a LinearLayout around the avatar and around each text view. Screen code reads and writes the
 * texts and avatar, and can use the wrapping layouts for clicks or visibility on a whole row.
 * Instances come from inflate, which creates the view tree, or from bind, which wraps a tree that
 * already exists. The overloads without a component supply the default component and delegate, so
 * the layout id appears only in the overloads that take a component.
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

import com.mivelio.maoyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserActivityProfileBinding extends ViewDataBinding {
  public final CircleImageView ivAvatar;

  public final LinearLayout layoutIvAvatar;

  public final LinearLayout layoutTvBirthday;

  public final LinearLayout layoutTvGender;

  public final LinearLayout layoutTvName;

  public final LinearLayout layoutTvSignature;

  public final LinearLayout layoutTvUserId;

  public final TextView tvBirthday;

  public final TextView tvGender;

  public final TextView tvName;

  public final TextView tvSignature;

  public final TextView tvUserId;

  protected UserActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, LinearLayout layoutIvAvatar, LinearLayout layoutTvBirthday,
      LinearLayout layoutTvGender, LinearLayout layoutTvName, LinearLayout layoutTvSignature,
      LinearLayout layoutTvUserId, TextView tvBirthday, TextView tvGender, TextView tvName,
      TextView tvSignature, TextView tvUserId) {
    // Every field is final and is assigned once here, so a binding always points to the views of
    // the single tree it was built for.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutIvAvatar = layoutIvAvatar;
    this.layoutTvBirthday = layoutTvBirthday;
    this.layoutTvGender = layoutTvGender;
    this.layoutTvName = layoutTvName;
    this.layoutTvSignature = layoutTvSignature;
    this.layoutTvUserId = layoutTvUserId;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was set; that is
    // accepted, because the component parameter is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This goes through inflateInternal with the profile layout id. If root is null, attachToRoot
    // has no effect and the returned tree has no parent.
    return ViewDataBinding.<UserActivityProfileBinding>inflateInternal(inflater, R.layout.user_activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add getRoot() to a container; the
    // LayoutInflater rules give the root no parent layout parameters.
    return ViewDataBinding.<UserActivityProfileBinding>inflateInternal(inflater, R.layout.user_activity_profile, null, false, component);
  }

  public static UserActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from user_activity_profile, so the binding the
    // library returns is of this type.
    return (UserActivityProfileBinding)bind(component, view, R.layout.user_activity_profile);
  }
}
