/*
 * Butter Knife binder that sets PhotoListActivity's index_list from a view tree and clears it on
 * unbind; a missing id or wrong view type throws at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.telvolia.ldarinspectRd.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolia.ldarinspectRd.R;

public class PhotoListActivity_ViewBinding implements Unbinder {
  private PhotoListActivity target;

  public PhotoListActivity_ViewBinding(PhotoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoListActivity_ViewBinding(PhotoListActivity target, View source) {
    this.target = target;

    target.index_list = Utils.findRequiredViewAsType(source, R.id.index_list, "field 'index_list'", ListView.class);
  }

  @Override
  public void unbind() {
    PhotoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_list = null;
  }
}
