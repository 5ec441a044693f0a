/*
 * Gives typed access to fifteen views of the activity_setting_gaikuang layout: text views, linear
 * layouts, one ImageView and one RoundedImageView. A subclass passes the views to the protected
 * constructor, which stores each in a final field. The static inflate and bind overloads all end
 * in ViewDataBinding calls keyed by R.layout.activity_setting_gaikuang. The variants without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;

public abstract class ActivitySettingGaikuangBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelText;

  @NonNull
  public final LinearLayout defChannelLayout;

  @NonNull
  public final TextView groupDesc;

  /**
   * Typed as RoundedImageView from the makeramen library, so callers can use that class's API
   * without a cast.
   */
  @NonNull
  public final RoundedImageView groupImage;

  @NonNull
  public final TextView groupImageText;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNameDesc;

  @NonNull
  public final TextView groupNameTitle;

  /**
   * ivAvatar is an ImageView, while userAvatar below is a TextView. Code that loads an image must
   * use ivAvatar.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutGroupAvatar;

  @NonNull
  public final LinearLayout layoutGroupDesc;

  @NonNull
  public final LinearLayout layoutGroupImage;

  @NonNull
  public final LinearLayout layoutGroupName;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final TextView userAvatar;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. Several share the type TextView or LinearLayout, so a misordered caller still compiles
   * but swaps the fields.
   */
  protected ActivitySettingGaikuangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelText, LinearLayout defChannelLayout,
      TextView groupDesc, RoundedImageView groupImage, TextView groupImageText, TextView groupName,
      TextView groupNameDesc, TextView groupNameTitle, ImageView ivAvatar,
      LinearLayout layoutGroupAvatar, LinearLayout layoutGroupDesc, LinearLayout layoutGroupImage,
      LinearLayout layoutGroupName, TextView memberNum, TextView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelText = channelText;
    this.defChannelLayout = defChannelLayout;
    this.groupDesc = groupDesc;
    this.groupImage = groupImage;
    this.groupImageText = groupImageText;
    this.groupName = groupName;
    this.groupNameDesc = groupNameDesc;
    this.groupNameTitle = groupNameTitle;
    this.ivAvatar = ivAvatar;
    this.layoutGroupAvatar = layoutGroupAvatar;
    this.layoutGroupDesc = layoutGroupDesc;
    this.layoutGroupImage = layoutGroupImage;
    this.layoutGroupName = layoutGroupName;
    this.memberNum = memberNum;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivitySettingGaikuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component. The attachToRoot
    // rules are those of LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingGaikuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingGaikuangBinding>inflateInternal(inflater, R.layout.activity_setting_gaikuang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingGaikuangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stands alone until the caller adds its root
    // view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingGaikuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit component is handed through to inflateInternal together with this layout's id.
    return ViewDataBinding.<ActivitySettingGaikuangBinding>inflateInternal(inflater, R.layout.activity_setting_gaikuang, null, false, component);
  }

  public static ActivitySettingGaikuangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingGaikuangBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_setting_gaikuang. The cast relies on the superclass
    // bind producing a binding for that layout id.
    return (ActivitySettingGaikuangBinding)bind(component, view, R.layout.activity_setting_gaikuang);
  }
}
