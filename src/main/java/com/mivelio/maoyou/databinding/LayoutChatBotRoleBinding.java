/*
 * View binding for layout_chat_bot_role, holding a RelativeLayout root, a RecyclerView and a
 * tvMultiType text view. inflate creates the layout and passes the root to bind, which finds the
 * two child views by id and builds the binding, or throws a NullPointerException naming the first
 * id not found.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutChatBotRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMultiType;

  @NonNull
  public final RelativeLayout viewItem;

  private LayoutChatBotRoleBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvMultiType, @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvMultiType = tvMultiType;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView afterwards needs a non-null parent when
    // attachToParent is true, and the view stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.layout_chat_bot_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if rv is found but tvMultiType is not, the error
    // message names tvMultiType.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvMultiType;
      TextView tvMultiType = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiType == null) {
        break missingId;
      }

      // viewItem is the root, not a child, so viewItem and getRoot() are the same object; a root
      // that is not a RelativeLayout fails this cast.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new LayoutChatBotRoleBinding((RelativeLayout) rootView, rv, tvMultiType, viewItem);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
