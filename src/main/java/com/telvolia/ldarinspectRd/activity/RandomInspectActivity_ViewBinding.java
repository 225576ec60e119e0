/*
 * Fills RandomInspectActivity's five view fields by looking up each id under a root view, and
 * clears them again. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws if an id is missing or the view has another type, and names the
 * field in its message. unbind may run only once.
 */
package com.telvolia.ldarinspectRd.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolia.ldarinspectRd.R;

public class RandomInspectActivity_ViewBinding implements Unbinder {
  private RandomInspectActivity target;

  public RandomInspectActivity_ViewBinding(RandomInspectActivity target) {
    // The decor view spans the whole window, so setContentView must have run before this for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public RandomInspectActivity_ViewBinding(RandomInspectActivity target, View source) {
    this.target = target;

    target.raninspectlist = Utils.findRequiredViewAsType(source, R.id.raninspectlist, "field 'raninspectlist'", ListView.class);
    target.tag_str = Utils.findRequiredViewAsType(source, R.id.tag_str, "field 'tag_str'", EditText.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", Button.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.btn_upload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btn_upload'", Button.class);
  }

  @Override
  public void unbind() {
    RandomInspectActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.raninspectlist = null;
    target.tag_str = null;
    target.search_btn = null;
    target.btn_add = null;
    target.btn_upload = null;
  }
}
