/*
 * Holds the SlidingTabLayout and ViewPager of the layout_expression_panel layout, which is
 * inflated directly into a parent the caller provides. inflate adds the layout's views to that
 * parent and then calls bind on it, so getRoot returns the parent itself. bind resolves tab first
 * and viewPager second; the first id not found is reported by resource name in a
 * NullPointerException.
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
import com.ralrivo.zl.component.tab.SlidingTabLayout;

public final class LayoutExpressionPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  private LayoutExpressionPanelBinding(@NonNull View rootView, @NonNull SlidingTabLayout tab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent and returns it, so binding parent directly gives
    // the same root.
    inflater.inflate(R.layout.layout_expression_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExpressionPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast is applied, so any View holding both ids can serve as the root.
      return new LayoutExpressionPanelBinding(rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
