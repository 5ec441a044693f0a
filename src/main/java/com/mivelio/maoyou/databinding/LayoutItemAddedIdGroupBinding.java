/*
 * Wraps the layout_item_added_id_group view tree in a ViewBinding that exposes a remove text view,
 * a name container, a CTextButton and a name text view. inflate creates the detached root and
 * passes it to bind, which looks up the four children in order and stops at the first one that is
 * absent. Only when every lookup succeeds does the private constructor store the views, so callers
 * never see a binding with null fields.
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
import com.mivelio.maoyou.base.widgets.CTextButton;

/**
 * Final with a private constructor: inflate and bind are the only ways to obtain an instance.
 */
public final class LayoutItemAddedIdGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final CTextButton tvSuperManager;

  @NonNull
  public final TextView userName;

  private LayoutItemAddedIdGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRemove, @NonNull ConstraintLayout nameLayout,
      @NonNull CTextButton tvSuperManager, @NonNull TextView userName) {
    // rootView is kept private and is exposed through getRoot, while the children are public.
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.nameLayout = nameLayout;
    this.tvSuperManager = tvSuperManager;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddedIdGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddedIdGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view as the layout root,
    // which bind requires, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_item_added_id_group, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddedIdGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both btn_remove and user_name are absent,
      // only btn_remove is named, because the first failed lookup breaks out.
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tvSuperManager;
      CTextButton tvSuperManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperManager == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails with ClassCastException for any other
      // root type.
      return new LayoutItemAddedIdGroupBinding((ConstraintLayout) rootView, btnRemove, nameLayout,
          tvSuperManager, userName);
    }
    // getResourceName turns the failed id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
