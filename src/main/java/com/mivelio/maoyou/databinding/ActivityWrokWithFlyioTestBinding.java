/*
 * View binding for R.layout.activity_wrok_with_flyio_test, whose root RelativeLayout holds a
 * DWebView. inflate builds the tree, attaching it only on request, then bind looks up the web view
 * and throws NullPointerException if it is absent.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

import wendu.dsbridge.DWebView;

public final class ActivityWrokWithFlyioTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final DWebView webview;

  private ActivityWrokWithFlyioTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrokWithFlyioTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrokWithFlyioTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_wrok_with_flyio_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrokWithFlyioTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as activityMain, so the same object is stored both as rootView and
      // as activityMain.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        // Breaking out of the labeled block jumps to the error path, with id still naming the view
        // that was not found.
        break missingId;
      }

      return new ActivityWrokWithFlyioTestBinding((RelativeLayout) rootView, activityMain, webview);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
