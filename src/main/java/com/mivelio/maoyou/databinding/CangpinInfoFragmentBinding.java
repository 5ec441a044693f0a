/*
 * Binds the cangpin_info_fragment layout under a NestedScrollView root. Twenty child views are
 * found by id and kept as public final fields: five plain View dividers, three owner TextViews,
 * and TextView/ConstraintLayout pairs for address, give status, pingtai, price, publisher and
 * time. inflate creates the tree and calls bind. bind either fills every field or throws on the
 * first absent view, so callers can use any field without a null check. The constructor is
 * private, so these static methods are the only way to get an instance.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class CangpinInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * line through line5 are typed as plain View, so without a cast callers can use only general
   * View operations on them, such as visibility.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView ownerDid;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView ownerTime;

  @NonNull
  public final TextView tvAddress;

  /**
   * Each tv...Layout ConstraintLayout is a separate view from the TextView with the same stem.
   * bind looks each one up on its own, so both views of a pair must be present.
   */
  @NonNull
  public final ConstraintLayout tvAddressLayout;

  @NonNull
  public final TextView tvGiveStatus;

  @NonNull
  public final ConstraintLayout tvGiveStatusLayout;

  @NonNull
  public final TextView tvPingtai;

  @NonNull
  public final ConstraintLayout tvPingtaiLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ConstraintLayout tvPriceLayout;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final ConstraintLayout tvPublisherLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout tvTimeLayout;

  /**
   * Parameters are matched by position with the call at the end of bind, and many share a type.
   * Swapping two TextView arguments would still compile but would bind the wrong views.
   */
  private CangpinInfoFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull TextView ownerDid, @NonNull TextView ownerName, @NonNull TextView ownerTime,
      @NonNull TextView tvAddress, @NonNull ConstraintLayout tvAddressLayout,
      @NonNull TextView tvGiveStatus, @NonNull ConstraintLayout tvGiveStatusLayout,
      @NonNull TextView tvPingtai, @NonNull ConstraintLayout tvPingtaiLayout,
      @NonNull TextView tvPrice, @NonNull ConstraintLayout tvPriceLayout,
      @NonNull TextView tvPublisher, @NonNull ConstraintLayout tvPublisherLayout,
      @NonNull TextView tvTime, @NonNull ConstraintLayout tvTimeLayout) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.ownerDid = ownerDid;
    this.ownerName = ownerName;
    this.ownerTime = ownerTime;
    this.tvAddress = tvAddress;
    this.tvAddressLayout = tvAddressLayout;
    this.tvGiveStatus = tvGiveStatus;
    this.tvGiveStatusLayout = tvGiveStatusLayout;
    this.tvPingtai = tvPingtai;
    this.tvPingtaiLayout = tvPingtaiLayout;
    this.tvPrice = tvPrice;
    this.tvPriceLayout = tvPriceLayout;
    this.tvPublisher = tvPublisher;
    this.tvPublisherLayout = tvPublisherLayout;
    this.tvTime = tvTime;
    this.tvTimeLayout = tvTimeLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CangpinInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CangpinInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the addView below does that, so bind receives this layout's own
    // root.
    View root = inflater.inflate(R.layout.cangpin_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CangpinInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its id first; the first one that returns null
    // breaks out with that id. For example, if every view up to tvPrice exists but tvPriceLayout
    // does not, the message names tvPriceLayout and the remaining four lookups are skipped.
    missingId: {
      // Unlike the other lookups, the ids for line and line2 are read from the R classes in
      // com.othershe.dutil and com.wkq.file, so these two lookups depend on those packages' id
      // fields.
      id = com.othershe.dutil.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.wkq.file.R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ownerDid;
      TextView ownerDid = ViewBindings.findChildViewById(rootView, id);
      if (ownerDid == null) {
        break missingId;
      }

      id = R.id.ownerName;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.ownerTime;
      TextView ownerTime = ViewBindings.findChildViewById(rootView, id);
      if (ownerTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLayout;
      ConstraintLayout tvAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLayout == null) {
        break missingId;
      }

      id = R.id.tvGiveStatus;
      TextView tvGiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveStatus == null) {
        break missingId;
      }

      id = R.id.tvGiveStatusLayout;
      ConstraintLayout tvGiveStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvPingtai;
      TextView tvPingtai = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtai == null) {
        break missingId;
      }

      id = R.id.tvPingtaiLayout;
      ConstraintLayout tvPingtaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtaiLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLayout;
      ConstraintLayout tvPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLayout == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tvPublisherLayout;
      ConstraintLayout tvPublisherLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLayout;
      ConstraintLayout tvTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type would
      // throw ClassCastException here, after all the lookups have succeeded.
      return new CangpinInfoFragmentBinding((NestedScrollView) rootView, line, line2, line3, line4,
          line5, ownerDid, ownerName, ownerTime, tvAddress, tvAddressLayout, tvGiveStatus,
          tvGiveStatusLayout, tvPingtai, tvPingtaiLayout, tvPrice, tvPriceLayout, tvPublisher,
          tvPublisherLayout, tvTime, tvTimeLayout);
    }
    // getResourceName turns the id held at the break into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
