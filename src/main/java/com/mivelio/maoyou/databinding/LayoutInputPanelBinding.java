/*
 * Wraps the layout_input_panel view tree in a ViewBinding that holds the panel's buttons, its text
 * input and the views of a refer-content strip. inflate creates the root and hands it to bind,
 * which finds each child by id, in a fixed order, before the constructor stores them as final
 * fields. If any required child is absent, bind throws instead of returning a partial binding, so
 * every field of a returned instance is non-null. getRoot returns the ConstraintLayout that the
 * tree was inflated into.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CImageButton;
import com.mivelio.maoyou.base.widgets.CTextButton;
import com.mivelio.maoyou.biz.chat.im.CEditText;

/**
 * Plain ViewBinding without the data-binding runtime: no component and no observable fields, just
 * the view references.
 */
public final class LayoutInputPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CImageButton btnExpression;

  @NonNull
  public final CTextButton btnJoin;

  @NonNull
  public final CImageButton btnMore;

  @NonNull
  public final CTextButton btnSend;

  @NonNull
  public final ConstraintLayout clReferContent;

  @NonNull
  public final CEditText etContent;

  @NonNull
  public final CImageButton ivReferClose;

  @NonNull
  public final TextView tvReferContent;

  private LayoutInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CImageButton btnExpression, @NonNull CTextButton btnJoin,
      @NonNull CImageButton btnMore, @NonNull CTextButton btnSend,
      @NonNull ConstraintLayout clReferContent, @NonNull CEditText etContent,
      @NonNull CImageButton ivReferClose, @NonNull TextView tvReferContent) {
    // The root stays private and is reachable only through getRoot; the child views are public
    // finals.
    this.rootView = rootView;
    this.btnExpression = btnExpression;
    this.btnJoin = btnJoin;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.clReferContent = clReferContent;
    this.etContent = etContent;
    this.ivReferClose = ivReferClose;
    this.tvReferContent = tvReferContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, which is safe because bind already cast the
    // root to that type.
    return rootView;
  }

  @NonNull
  public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent to take layout params from and nothing is added to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root (the passed
    // parent only provides layout params) and bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.layout_input_panel, parent, false);
    if (attachToParent) {
      // Manual attach: if attachToParent is true while parent is null, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id that failed; for
      // example, if btn_expression and btn_join are found but btn_more is not, id is R.id.btn_more
      // when the block exits.
      id = R.id.btn_expression;
      CImageButton btnExpression = ViewBindings.findChildViewById(rootView, id);
      if (btnExpression == null) {
        break missingId;
      }

      id = R.id.btn_join;
      CTextButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_more;
      CImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_send;
      CTextButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_refer_content;
      ConstraintLayout clReferContent = ViewBindings.findChildViewById(rootView, id);
      if (clReferContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      CEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_refer_close;
      CImageButton ivReferClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReferClose == null) {
        break missingId;
      }

      id = R.id.tv_refer_content;
      TextView tvReferContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReferContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutInputPanelBinding((ConstraintLayout) rootView, btnExpression, btnJoin,
          btnMore, btnSend, clReferContent, etContent, ivReferClose, tvReferContent);
    }
    // Converts the numeric id into its resource name, such as the btn_more entry from the example
    // above, so the exception message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
