/*
 * Holds typed references to the activity_community_report layout: a commit button, an
 * EditTextField, nine radio buttons and a RadioGroup. The static inflate and bind methods all end
 * in ViewDataBinding calls tied to R.layout.activity_community_report.
 * ActivityCommunityReportBindingImpl supplies the concrete constructor call that fills these final
 * fields from its binding slots. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTextButton;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivityCommunityReportBinding extends ViewDataBinding {
  @NonNull
  public final CTextButton btnCommit;

  @NonNull
  public final EditTextField edtAccount;

  /**
   * radioButton1 through radioButton9 are filled from binding slots 2 to 10 in order, so
   * reordering the constructor parameters would hand a field the wrong button.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  /**
   * Filled from slot 1 of the implementation's bindings array, just before the buttons.
   */
  @NonNull
  public final RadioGroup radiogroupText;

  /**
   * Takes the twelve views in the order the fields are declared.
   * ActivityCommunityReportBindingImpl casts each one from its bindings array before calling here.
   */
  protected ActivityCommunityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTextButton btnCommit, EditTextField edtAccount, RadioButton radioButton1,
      RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4,
      RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7,
      RadioButton radioButton8, RadioButton radioButton9, RadioGroup radiogroupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.edtAccount = edtAccount;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radiogroupText = radiogroupText;
  }

  @NonNull
  public static ActivityCommunityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityReportBinding>inflateInternal(inflater, R.layout.activity_community_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view carries no parent layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityReportBinding>inflateInternal(inflater, R.layout.activity_community_report, null, false, component);
  }

  public static ActivityCommunityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from the report layout. The cast assumes the result
    // belongs to this layout.
    return (ActivityCommunityReportBinding)bind(component, view, R.layout.activity_community_report);
  }
}
