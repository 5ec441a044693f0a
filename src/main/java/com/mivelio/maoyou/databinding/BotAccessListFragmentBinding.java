/*
 * View binding for R.layout.bot_access_list_fragment, which wraps the root ConstraintLayout and
 * its RecyclerView rv. inflate creates the tree and hands it to bind. bind finds rv under the root
 * and throws NullPointerException, naming the missing ID, when it is not found.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class BotAccessListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private BotAccessListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotAccessListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotAccessListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true. In that case a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.bot_access_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotAccessListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      // A missing rv leaves the labeled block, and the code below builds the error from id.
      if (rv == null) {
        break missingId;
      }

      // The root is cast only after rv is found, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view message.
      return new BotAccessListFragmentBinding((ConstraintLayout) rootView, rv);
    }
    // Converts the numeric id into its resource name so the exception states which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
