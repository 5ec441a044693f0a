/*
 * Exposes the two RelativeLayout rows of the layout_choose_pingtai layout, hongdong and weiyi, as
 * typed fields. Instances come from inflate, which builds the view tree from the layout id, or
 * from bind, which wraps a view already inflated from that layout. Each short overload supplies
 * the default binding component and forwards to the overload that does the work.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutChoosePingtaiBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hongdong;

  @NonNull
  public final RelativeLayout weiyi;

  /**
   * Both rows are assigned once here and never reassigned, so each field keeps pointing at the
   * same row while the binding lives.
   */
  protected LayoutChoosePingtaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout hongdong, RelativeLayout weiyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hongdong = hongdong;
    this.weiyi = weiyi;
  }

  @NonNull
  public static LayoutChoosePingtaiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters, and the caller adds
    // the result itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePingtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChoosePingtaiBinding>inflateInternal(inflater, R.layout.layout_choose_pingtai, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoosePingtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePingtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached tree whose layout parameters come only
    // from the layout file.
    return ViewDataBinding.<LayoutChoosePingtaiBinding>inflateInternal(inflater, R.layout.layout_choose_pingtai, null, false, component);
  }

  @NonNull
  public static LayoutChoosePingtaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePingtaiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of layout_choose_pingtai, because that layout id selects the
    // binding that is cast to this type.
    return (LayoutChoosePingtaiBinding)bind(component, view, R.layout.layout_choose_pingtai);
  }
}
