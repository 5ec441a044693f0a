/*
 * Binds the layout_expression_panel2 layout, whose views are inflated straight into a
 * caller-supplied parent, and exposes its MagicIndicator and ViewPager. inflate requires a parent,
 * inflates into it and binds against that parent, so the binding's root is the parent rather than
 * a new view. bind finds both children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutExpressionPanel2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private LayoutExpressionPanel2Binding(@NonNull View rootView, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionPanel2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails early with the parameter
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent for the ids.
    inflater.inflate(R.layout.layout_expression_panel2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExpressionPanel2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutExpressionPanel2Binding(rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
