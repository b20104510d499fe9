/*
 * Assigns Tab3Frament's top bar, list and feed container from the inflated view and fails when the
 * binding is built if any id is missing or holds the wrong type. It binds no click handlers.
 */
package com.norveza.ykhsua.iia.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norveza.ykhsua.iia.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
  }

  /**
   * Clears the three fields, so the fragment no longer holds its destroyed views.
   */
  @Override
  public void unbind() {
    target.topbar = null;
    target.rv = null;
    target.fl_feed = null;
  }
}
