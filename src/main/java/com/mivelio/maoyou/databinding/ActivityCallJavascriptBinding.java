/*
 * Holds direct references to the views of the R.layout.activity_call_javascript layout: a
 * LinearLayout root, eleven Buttons and a DWebView. Instances come only from the static inflate
 * and bind methods. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and passes them to the private constructor. bind throws on the first view it cannot find,
 * so a returned object never has a null field.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

import wendu.dsbridge.DWebView;

public final class ActivityCallJavascriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button addValue;

  @NonNull
  public final Button append;

  @NonNull
  public final Button asynAddValue;

  @NonNull
  public final Button asynGetInfo;

  @NonNull
  public final Button hasMethodAddValue;

  @NonNull
  public final Button hasMethodAsynAddValue;

  @NonNull
  public final Button hasMethodAsynXX;

  @NonNull
  public final Button hasMethodXX;

  @NonNull
  public final Button startTimer;

  @NonNull
  public final Button synAddValue;

  @NonNull
  public final Button synGetInfo;

  /**
   * Looked up last in bind, so it is only reached once all eleven buttons have been found.
   */
  @NonNull
  public final DWebView webview;

  /**
   * Private, so every instance goes through bind and its checks that each view exists.
   */
  private ActivityCallJavascriptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button addValue, @NonNull Button append,
      @NonNull Button asynAddValue, @NonNull Button asynGetInfo, @NonNull Button hasMethodAddValue,
      @NonNull Button hasMethodAsynAddValue, @NonNull Button hasMethodAsynXX,
      @NonNull Button hasMethodXX, @NonNull Button startTimer, @NonNull Button synAddValue,
      @NonNull Button synGetInfo, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.addValue = addValue;
    this.append = append;
    this.asynAddValue = asynAddValue;
    this.asynGetInfo = asynGetInfo;
    this.hasMethodAddValue = hasMethodAddValue;
    this.hasMethodAsynAddValue = hasMethodAsynAddValue;
    this.hasMethodAsynXX = hasMethodAsynXX;
    this.hasMethodXX = hasMethodXX;
    this.startTimer = startTimer;
    this.synAddValue = synAddValue;
    this.synGetInfo = synGetInfo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was cast in bind, the same view as activityMain.
    return rootView;
  }

  @NonNull
  public static ActivityCallJavascriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and its layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallJavascriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent; when attaching is asked for, it is done by hand below so that bind still
    // receives the root.
    View root = inflater.inflate(R.layout.activity_call_javascript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallJavascriptBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.addValue;
      // findChildViewById searches below rootView; a null result means no view there carries this
      // id.
      Button addValue = ViewBindings.findChildViewById(rootView, id);
      if (addValue == null) {
        break missingId;
      }

      id = R.id.append;
      Button append = ViewBindings.findChildViewById(rootView, id);
      if (append == null) {
        break missingId;
      }

      id = R.id.asynAddValue;
      Button asynAddValue = ViewBindings.findChildViewById(rootView, id);
      if (asynAddValue == null) {
        break missingId;
      }

      id = R.id.asynGetInfo;
      Button asynGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (asynGetInfo == null) {
        break missingId;
      }

      id = R.id.hasMethodAddValue;
      Button hasMethodAddValue = ViewBindings.findChildViewById(rootView, id);
      if (hasMethodAddValue == null) {
        break missingId;
      }

      id = R.id.hasMethodAsynAddValue;
      Button hasMethodAsynAddValue = ViewBindings.findChildViewById(rootView, id);
      if (hasMethodAsynAddValue == null) {
        break missingId;
      }

      id = R.id.hasMethodAsynXX;
      Button hasMethodAsynXX = ViewBindings.findChildViewById(rootView, id);
      if (hasMethodAsynXX == null) {
        break missingId;
      }

      id = R.id.hasMethodXX;
      Button hasMethodXX = ViewBindings.findChildViewById(rootView, id);
      if (hasMethodXX == null) {
        break missingId;
      }

      id = R.id.startTimer;
      Button startTimer = ViewBindings.findChildViewById(rootView, id);
      if (startTimer == null) {
        break missingId;
      }

      id = R.id.synAddValue;
      Button synAddValue = ViewBindings.findChildViewById(rootView, id);
      if (synAddValue == null) {
        break missingId;
      }

      id = R.id.synGetInfo;
      Button synGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (synGetInfo == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so all fourteen constructor arguments are
      // non-null.
      return new ActivityCallJavascriptBinding((LinearLayout) rootView, activityMain, addValue,
          append, asynAddValue, asynGetInfo, hasMethodAddValue, hasMethodAsynAddValue,
          hasMethodAsynXX, hasMethodXX, startTimer, synAddValue, synGetInfo, webview);
    }
    // id still holds the value set by the step that failed. For example, if R.id.append is absent,
    // getResourceName turns that id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
