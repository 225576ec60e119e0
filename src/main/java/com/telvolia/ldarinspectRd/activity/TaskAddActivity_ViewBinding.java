/*
 * Binds TaskAddActivity's four view fields by looking each id up under a root view and casting it
 * to the field's type. ButterKnife's findRequiredViewAsType throws if a view is missing or has
 * another type. The one-argument constructor uses the window's decor view as the root, so it only
 * works after setContentView. unbind nulls the target and every field, and a second call throws
 * IllegalStateException.
 */
package com.telvolia.ldarinspectRd.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolia.ldarinspectRd.R;

public class TaskAddActivity_ViewBinding implements Unbinder {
  private TaskAddActivity target;

  public TaskAddActivity_ViewBinding(TaskAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskAddActivity_ViewBinding(TaskAddActivity target, View source) {
    this.target = target;

    target.txt_companytype = Utils.findRequiredViewAsType(source, R.id.txt_companytype, "field 'txt_companytype'", EditText.class);
    target.txt_companyname = Utils.findRequiredViewAsType(source, R.id.txt_companyname, "field 'txt_companyname'", EditText.class);
    target.btn_complete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btn_complete'", Button.class);
    target.version_txt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'version_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskAddActivity target = this.target;
    // The target reference doubles as the bound flag, which is why it is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_companytype = null;
    target.txt_companyname = null;
    target.btn_complete = null;
    target.version_txt = null;
  }
}
