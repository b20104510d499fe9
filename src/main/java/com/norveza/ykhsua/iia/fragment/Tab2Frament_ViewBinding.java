/*
 * Fills Tab2Frament's four view fields from the inflated layout and sends taps on both more
 * buttons to its onClick. Each lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another type under it, fails when the binding is built. unbind leaves the click
 * listeners in place.
 */
package com.norveza.ykhsua.iia.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norveza.ykhsua.iia.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    // One local is reused for both buttons. Each button gets its own debounced listener that
    // forwards the clicked view, so onClick can tell the two apart by id.
    View view;
    view = Utils.findRequiredView(source, R.id.more_btn1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_btn2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the bound fields, so the fragment no longer holds its destroyed views.
   */
  @Override
  public void unbind() {
    target.topbar = null;
    target.rv1 = null;
    target.rv2 = null;
    target.fl_feed = null;
  }
}
