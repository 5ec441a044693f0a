/*
 * View binding for layout_chat_bot_vote, holding a RelativeLayout root, a RecyclerView and two
 * text views for the end time and a next action. inflate creates the layout and passes the root to
 * bind, which finds the three child views by id in a fixed order and builds the binding, or throws
 * a NullPointerException naming the first id it could not find.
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

public final class LayoutChatBotVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNextVote;

  @NonNull
  public final RelativeLayout viewItem;

  private LayoutChatBotVoteBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvVote,
      @NonNull TextView tvEndTime, @NonNull TextView tvNextVote, @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.rvVote = rvVote;
    this.tvEndTime = tvEndTime;
    this.tvNextVote = tvNextVote;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView afterwards needs a non-null parent when
    // attachToParent is true, and a later bind failure leaves root attached to parent.
    View root = inflater.inflate(R.layout.layout_chat_bot_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotVoteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the missing view's id: with rvVote and
    // tvEndTime present but tvNextVote absent, the message names tvNextVote.
    missingId: {
      id = R.id.rvVote;
      RecyclerView rvVote = ViewBindings.findChildViewById(rootView, id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvNextVote;
      TextView tvNextVote = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVote == null) {
        break missingId;
      }

      // viewItem is the root, not a child, so viewItem and getRoot() return the same object; a
      // root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new LayoutChatBotVoteBinding((RelativeLayout) rootView, rvVote, tvEndTime, tvNextVote,
          viewItem);
    }
    // getResourceName turns the numeric id into its resource name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
