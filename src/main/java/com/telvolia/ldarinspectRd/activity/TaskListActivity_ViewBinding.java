/*
 * Binds TaskListActivity's list view and title icon by id under a root view, and ButterKnife
 * throws if either is missing or has the wrong type. The one-argument constructor uses the decor
 * view, so it must run after setContentView. unbind clears the target and both fields, and throws
 * if called twice.
 */
package com.telvolia.ldarinspectRd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolia.ldarinspectRd.R;

public class TaskListActivity_ViewBinding implements Unbinder {
  private TaskListActivity target;

  public TaskListActivity_ViewBinding(TaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
    this.target = target;

    target.tasklistview = Utils.findRequiredViewAsType(source, R.id.tasklistview, "field 'tasklistview'", ListView.class);
    target.title_measure_pop = Utils.findRequiredViewAsType(source, R.id.title_measure_pop, "field 'title_measure_pop'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    // The target reference serves as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tasklistview = null;
    target.title_measure_pop = null;
  }
}
