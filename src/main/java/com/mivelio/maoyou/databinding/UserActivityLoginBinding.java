/*
 * Gives typed access to the login layout's views: input fields, buttons, images, text views and
 * containers, twelve in all. The class extends ViewDataBinding, and every inflate or bind overload
 * passes this layout's ID to the library. The library instantiates the concrete implementation,
 * which maps the tree and passes each view to the constructor. Overloads without a component use
 * DataBindingUtil's default component. The rootView field is the layout's top ConstraintLayout, in
 * addition to the root the base class keeps.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.ralrivo.zl.component.edittext.EditTextField;

@SuppressWarnings("deprecation")
public abstract class UserActivityLoginBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this one starts with a capital letter; the name is kept as it stands.
   */
  public final EditTextField InviteCode;

  public final TextView btnNext;

  /**
   * A ConstraintLayout container, with tvOnekey and ivOnekey as views of the same name.
   */
  public final ConstraintLayout clOneKey;

  /**
   * Two EditTextField inputs; together with InviteCode, three of the twelve fields share this
   * type.
   */
  public final EditTextField edtAccount;

  public final EditTextField edtCode;

  public final ImageView ivLogo;

  public final ImageView ivOnekey;

  public final LinearLayout layoutBody;

  /**
   * Named rootView but declared here as a public field; the implementation fills it from the
   * tree's index 0.
   */
  public final ConstraintLayout rootView;

  /**
   * Text views; tvCode pairs in name with edtCode, and tvOnekey with the one-key views.
   */
  public final TextView tvCode;

  public final TextView tvOnekey;

  public final TextView tvPath;

  /**
   * Twelve views arrive in a fixed order; several share a type, so a misordered argument would
   * compile and bind the wrong view.
   */
  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextField InviteCode, TextView btnNext, ConstraintLayout clOneKey,
      EditTextField edtAccount, EditTextField edtCode, ImageView ivLogo, ImageView ivOnekey,
      LinearLayout layoutBody, ConstraintLayout rootView, TextView tvCode, TextView tvOnekey,
      TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InviteCode = InviteCode;
    this.btnNext = btnNext;
    this.clOneKey = clOneKey;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.ivLogo = ivLogo;
    this.ivOnekey = ivOnekey;
    this.layoutBody = layoutBody;
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvOnekey = tvOnekey;
    this.tvPath = tvPath;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; attaching follows LayoutInflater rules for root and attachToRoot.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
  }

  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View view) {
    // Maps an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class is found by this layout ID.
    return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
  }
}
