/*
 * Holds the next button and two EditTextField inputs of the account auth layout. Callers inflate a
 * new tree or bind an existing root, and each overload routes to ViewDataBinding with this
 * layout's ID. The library creates the concrete subclass, which supplies the three views to the
 * constructor. The overloads without a component use DataBindingUtil's default component.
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
import com.ralrivo.zl.component.edittext.EditTextField;

@SuppressWarnings("deprecation")
public abstract class UserActivityAccountAuthBinding extends ViewDataBinding {
  /**
   * Set once from the mapped layout; callers attach their listeners to these views directly.
   */
  public final TextView btnNext;

  public final EditTextField edtCard;

  public final EditTextField edtName;

  /**
   * Stores the views the subclass mapped; the parent constructor records the component, root and
   * observed-field count.
   */
  protected UserActivityAccountAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, EditTextField edtCard, EditTextField edtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtCard = edtCard;
    this.edtName = edtName;
  }

  @NonNull
  public static UserActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives a detached view; a non-null root with attachToRoot false only supplies
    // layout params.
    return ViewDataBinding.<UserActivityAccountAuthBinding>inflateInternal(inflater, R.layout.user_activity_account_auth, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<UserActivityAccountAuthBinding>inflateInternal(inflater, R.layout.user_activity_account_auth, null, false, component);
  }

  @NonNull
  public static UserActivityAccountAuthBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must be the root of this layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout ID, and the result is cast to this type.
    return (UserActivityAccountAuthBinding)bind(component, view, R.layout.user_activity_account_auth);
  }
}
