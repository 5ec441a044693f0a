/*
 * Gives typed access to the ten views of the activity_setting_join_group layout. These are radio
 * buttons, a CheckableLinearLayout, a plain LinearLayout, a CTopBar, two size TextViews and two
 * EditTextField inputs. A subclass supplies them through the protected constructor and they are
 * kept in final fields. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.activity_setting_join_group, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivitySettingJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allPeople;

  @NonNull
  public final RadioButton answerJoin;

  /**
   * Typed as the project's CheckableLinearLayout, not a RadioButton, although it sits beside the
   * answerJoin button.
   */
  @NonNull
  public final CheckableLinearLayout answerJoinLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editAnsSize;

  @NonNull
  public final TextView editQaSize;

  /**
   * edtAns and edtQA are EditTextField from the ralrivo component package, not
   * android.widget.EditText.
   */
  @NonNull
  public final EditTextField edtAns;

  @NonNull
  public final EditTextField edtQA;

  @NonNull
  public final RadioButton noPeople;

  /**
   * Parameters run in alphabetical field order. allPeople, answerJoin and noPeople are all
   * RadioButton, so swapping them compiles but misbinds the fields.
   */
  protected ActivitySettingJoinGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton allPeople, RadioButton answerJoin,
      CheckableLinearLayout answerJoinLayout, LinearLayout answerLayout, CTopBar cTopBar,
      TextView editAnsSize, TextView editQaSize, EditTextField edtAns, EditTextField edtQA,
      RadioButton noPeople) {
    // Runs first as Java requires. Only then are the ten view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allPeople = allPeople;
    this.answerJoin = answerJoin;
    this.answerJoinLayout = answerJoinLayout;
    this.answerLayout = answerLayout;
    this.cTopBar = cTopBar;
    this.editAnsSize = editAnsSize;
    this.editQaSize = editQaSize;
    this.edtAns = edtAns;
    this.edtQA = edtQA;
    this.noPeople = noPeople;
  }

  @NonNull
  public static ActivitySettingJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The LayoutInflater rules for root and attachToRoot
    // apply unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal for this layout id.
    return ViewDataBinding.<ActivitySettingJoinGroupBinding>inflateInternal(inflater, R.layout.activity_setting_join_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySettingJoinGroupBinding>inflateInternal(inflater, R.layout.activity_setting_join_group, null, false, component);
  }

  public static ActivitySettingJoinGroupBinding bind(@NonNull View view) {
    // For a view already inflated from activity_setting_join_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingJoinGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is keyed by this layout id, and the cast narrows its result to this
    // binding type.
    return (ActivitySettingJoinGroupBinding)bind(component, view, R.layout.activity_setting_join_group);
  }
}
