/*
 * Binds the simple video player layout with plain view binding. bind looks up nine required views
 * by id inside the root: the text views, the seek bar, the start image, the download view, and
 * three nested relative layouts. It then builds the binding from them and the root. The inflate
 * overloads only create the view tree before they call bind. As with the other view bindings, the
 * instance holds references and no state, and there is nothing to rebind.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutSimpleVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bias;

  @NonNull
  public final TextView current;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Its type comes from the enviews library, so the view with id loading in the layout file must
   * be an ENDownloadView.
   */
  @NonNull
  public final ENDownloadView loading;

  /**
   * The seek bar the layout provides for playback position.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null view for every
   * parameter.
   */
  private LayoutSimpleVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView bias,
      @NonNull TextView current, @NonNull RelativeLayout layoutBottom,
      @NonNull ENDownloadView loading, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.bias = bias;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate; the caller places getRoot into a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so root is the layout's own root. When attachToParent is true,
    // addView attaches it next, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_simple_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The ids are checked in field order, and the first one missing is reported. For example, if
    // bias and current exist but layout_bottom does not, id still holds R.id.layout_bottom when
    // the break happens.
    missingId: {
      id = R.id.bias;
      // The generic lookup returns the declared type, so a view of the wrong class under this id
      // fails with a ClassCastException, not the missing-view error.
      TextView bias = ViewBindings.findChildViewById(rootView, id);
      if (bias == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The lookup uses the underscored id, while the field is in camel case.
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast requires that the layout's root element is a RelativeLayout.
      return new LayoutSimpleVideoPlayerBinding((RelativeLayout) rootView, bias, current,
          layoutBottom, loading, progress, start, surfaceContainer, thumb, total);
    }
    // Runs only after a break, and names the last id that was set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
