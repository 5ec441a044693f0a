/*
 * Holds typed references to five views of the edit_imageview layout (a CardView, a DataImageView,
 * a close ImageView, a RoundProgressBar and a RelativeLayout) and creates instances through the
 * data binding runtime. Every inflate and bind overload ends in ViewDataBinding's own
 * inflateInternal or bind. These build the concrete subclass for this layout and pass the found
 * views into the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.xrichtext.DataImageView;
import com.mivelio.maoyou.base.widgets.xrichtext.RoundProgressBar;

public abstract class EditImageviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final DataImageView editImageView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RoundProgressBar pb;

  @NonNull
  public final RelativeLayout rlPb;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the views
   * arrive already found by the subclass, so each field is set once here and never reassigned.
   */
  protected EditImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, DataImageView editImageView, ImageView imageClose, RoundProgressBar pb,
      RelativeLayout rlPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.editImageView = editImageView;
    this.imageClose = imageClose;
    this.pb = pb;
    this.rlPb = rlPb;
  }

  @NonNull
  public static EditImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to edit_imageview; the returned object is the subclass the
    // binding runtime chose for that layout.
    return ViewDataBinding.<EditImageviewBinding>inflateInternal(inflater, R.layout.edit_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static EditImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditImageviewBinding>inflateInternal(inflater, R.layout.edit_imageview, null, false, component);
  }

  public static EditImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from edit_imageview.
    return (EditImageviewBinding)bind(component, view, R.layout.edit_imageview);
  }
}
