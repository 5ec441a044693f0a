/*
 * View binding for layout_chat_bot_card, holding a RelativeLayout root plus two text views, an
 * image and a tvNext text view. inflate creates the layout and passes its root to bind; bind looks
 * up the four child views by id in a fixed order and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutChatBotCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final RelativeLayout viewItem;

  private LayoutChatBotCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView tvNext,
      @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.title = title;
    this.tvNext = tvNext;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and before bind, so a bind failure leaves root already
    // added to parent, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_chat_bot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view: if desc, image and
    // title are found but tvNext is not, the message names tvNext.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // viewItem is the root itself, not a child, so viewItem and getRoot() return the same
      // object; the root must be a RelativeLayout or the cast throws.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new LayoutChatBotCardBinding((RelativeLayout) rootView, desc, image, title, tvNext,
          viewItem);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
