/*
 * Binds the user info dialog layout. Its twenty-one child views, including image, text, card,
 * constraint and project-specific views, become final fields. The constructor takes those views in
 * alphabetical order and stores each one unchanged. The inflate and bind overloads share the
 * pattern of the other data-binding classes. Any overload without a component passes
 * DataBindingUtil's default component on, and the work happens in ViewDataBinding.inflateInternal
 * or bind with layout_user_info_dialog.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.PileLayout;

public abstract class LayoutUserInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botIcon;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final RelativeLayout cangpinNum;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView hasNFT;

  @NonNull
  public final TextView hasYH;

  @NonNull
  public final ImageView iconAuth;

  /**
   * Typed as the project's own PileLayout widget, so the view under this id in the layout must be
   * that class.
   */
  @NonNull
  public final PileLayout idGroupList;

  /**
   * A RoundedImageView from the makeramen library, kept separate from the plain ImageView fields.
   */
  @NonNull
  public final RoundedImageView idIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout ivAvatarLayout;

  /**
   * A ConstraintLayout child view, distinct from the binding's root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDecs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLayout;

  @NonNull
  public final TextView tvUid;

  /**
   * A CardView wrapper; the level text view is a separate field.
   */
  @NonNull
  public final CardView userBgLevel;

  @NonNull
  public final TextView userTvLevel;

  /**
   * The argument order matches the field order, and a subclass that passes two views of the same
   * type in the wrong order compiles without error.
   */
  protected LayoutUserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView botIcon, TextView btnChat, ImageView btnMore, RelativeLayout cangpinNum,
      LinearLayout groupLayout, TextView hasNFT, TextView hasYH, ImageView iconAuth,
      PileLayout idGroupList, RoundedImageView idIcon, ImageView ivAvatar,
      RelativeLayout ivAvatarLayout, ConstraintLayout layout, TextView text2, TextView tvAuth,
      TextView tvDecs, TextView tvName, LinearLayout tvNameLayout, TextView tvUid,
      CardView userBgLevel, TextView userTvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botIcon = botIcon;
    this.btnChat = btnChat;
    this.btnMore = btnMore;
    this.cangpinNum = cangpinNum;
    this.groupLayout = groupLayout;
    this.hasNFT = hasNFT;
    this.hasYH = hasYH;
    this.iconAuth = iconAuth;
    this.idGroupList = idGroupList;
    this.idIcon = idIcon;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLayout = ivAvatarLayout;
    this.layout = layout;
    this.text2 = text2;
    this.tvAuth = tvAuth;
    this.tvDecs = tvDecs;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvUid = tvUid;
    this.userBgLevel = userBgLevel;
    this.userTvLevel = userTvLevel;
  }

  @NonNull
  public static LayoutUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; when attachToRoot is true, the view ends up inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the cast to this type both depend on layout_user_info_dialog, which maps to a
    // subclass of this class.
    return ViewDataBinding.<LayoutUserInfoDialogBinding>inflateInternal(inflater, R.layout.layout_user_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the binding. Its root still has to be shown, for
    // example as the content of a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created, not attached.
    return ViewDataBinding.<LayoutUserInfoDialogBinding>inflateInternal(inflater, R.layout.layout_user_info_dialog, null, false, component);
  }

  public static LayoutUserInfoDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException when the view is not the root of this layout.
    return (LayoutUserInfoDialogBinding)bind(component, view, R.layout.layout_user_info_dialog);
  }
}
