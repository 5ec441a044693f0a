/*
 * Wraps the activity_js_call_native layout in a plain view binding that stores the root
 * RelativeLayout and its DWebView child. The inflate overloads build the view tree and then hand
 * it to bind, which checks that the tree has the required child. Views are found by id directly
 * here, and a missing view is reported with an exception naming that id.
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

public final class ActivityJsCallNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final DWebView webview;

  private ActivityJsCallNativeBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityJsCallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsCallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching yet. Attaching
    // happens just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_js_call_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsCallNativeBinding bind(@NonNull View rootView) {
    // The root doubles as activityMain, so the layout root must be a RelativeLayout or this cast
    // throws ClassCastException.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    int id;
    // The labeled block sends a failed lookup to one shared error path that still knows which id
    // was missing, while a found webview returns directly.
    missingId: {
      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityJsCallNativeBinding((RelativeLayout) rootView, activityMain, webview);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
