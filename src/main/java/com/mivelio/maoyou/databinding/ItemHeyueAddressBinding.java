/*
 * Declares the views of the item_heyue_address layout for use through data binding: three editable
 * fields, a remove button, start and end time rows, and their text views. The class is abstract,
 * and instances come only from ViewDataBinding's inflateInternal or bind, which choose the
 * concrete class for this layout ID. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching overload that takes one. All
 * paths therefore share one layout ID and one component source.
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

import com.mivelio.maoyou.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ItemHeyueAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditTextField addressEd;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final EditTextField limitNumMax;

  @NonNull
  public final EditTextField limitNumMin;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final EditTextField numEd;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvBeginTime1;

  @NonNull
  public final TextView tvEndTime1;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields it must track for
   * change listeners. The view arguments arrive already located by the concrete class and are
   * stored unchanged in the public final fields.
   */
  protected ItemHeyueAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextField addressEd, ImageView btnRemove, EditTextField limitNumMax,
      EditTextField limitNumMin, LinearLayout llEndTime, LinearLayout llStartTime,
      EditTextField numEd, TextView text, LinearLayout timeLayout, TextView tvBeginTime1,
      TextView tvEndTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEd = addressEd;
    this.btnRemove = btnRemove;
    this.limitNumMax = limitNumMax;
    this.limitNumMin = limitNumMin;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.numEd = numEd;
    this.text = text;
    this.timeLayout = timeLayout;
    this.tvBeginTime1 = tvBeginTime1;
    this.tvEndTime1 = tvEndTime1;
  }

  @NonNull
  public static ItemHeyueAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so that callers need no component of their own. The deprecated
    // overload below does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeyueAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent.
    // The caller must add it to a container.
    return ViewDataBinding.<ItemHeyueAddressBinding>inflateInternal(inflater, R.layout.item_heyue_address, null, false, component);
  }

  @NonNull
  public static ItemHeyueAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same route as the single-argument form, but the inflater also receives the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeyueAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root and root must be non-null.
    return ViewDataBinding.<ItemHeyueAddressBinding>inflateInternal(inflater, R.layout.item_heyue_address, root, attachToRoot, component);
  }

  public static ItemHeyueAddressBinding bind(@NonNull View view) {
    // Binds an already inflated view and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeyueAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID and returns a ViewDataBinding. The
    // cast narrows it to this type, which holds because the layout ID is fixed to
    // item_heyue_address.
    return (ItemHeyueAddressBinding)bind(component, view, R.layout.item_heyue_address);
  }
}
