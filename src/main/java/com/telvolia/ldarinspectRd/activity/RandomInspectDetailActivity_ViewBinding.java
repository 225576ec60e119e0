/*
 * Fills RandomInspectDetailActivity's eleven view fields (seven text fields, three buttons and the
 * popup icon), looking up each by id under a root view with a type check. The one-argument
 * constructor roots the lookup at the window's decor view. findRequiredViewAsType throws if an id
 * is missing or the view has another type, naming the field in its message. unbind may run once
 * and releases every view reference it set.
 */
package com.telvolia.ldarinspectRd.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolia.ldarinspectRd.R;

public class RandomInspectDetailActivity_ViewBinding implements Unbinder {
  private RandomInspectDetailActivity target;

  public RandomInspectDetailActivity_ViewBinding(RandomInspectDetailActivity target) {
    // setContentView must have run first so that the decor view contains the form layout.
    this(target, target.getWindow().getDecorView());
  }

  public RandomInspectDetailActivity_ViewBinding(RandomInspectDetailActivity target,
      View source) {
    this.target = target;

    target.txt_componenttag = Utils.findRequiredViewAsType(source, R.id.txt_componenttag, "field 'txt_componenttag'", EditText.class);
    target.txt_lalb = Utils.findRequiredViewAsType(source, R.id.txt_lalb, "field 'txt_lalb'", EditText.class);
    target.reading = Utils.findRequiredViewAsType(source, R.id.reading, "field 'reading'", EditText.class);
    target.locationdesc = Utils.findRequiredViewAsType(source, R.id.locationdesc, "field 'locationdesc'", EditText.class);
    target.txt_leakppm = Utils.findRequiredViewAsType(source, R.id.txt_leakppm, "field 'txt_leakppm'", EditText.class);
    target.txt_lcvalue = Utils.findRequiredViewAsType(source, R.id.txt_lcvalue, "field 'txt_lcvalue'", EditText.class);
    target.note_desc = Utils.findRequiredViewAsType(source, R.id.note_desc, "field 'note_desc'", EditText.class);
    target.btn_complete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btn_complete'", Button.class);
    target.btn_complete_next = Utils.findRequiredViewAsType(source, R.id.btn_complete_next, "field 'btn_complete_next'", Button.class);
    target.startread = Utils.findRequiredViewAsType(source, R.id.startread, "field 'startread'", Button.class);
    target.title_ble_pop = Utils.findRequiredViewAsType(source, R.id.title_ble_pop, "field 'title_ble_pop'", ImageView.class);
  }

  @Override
  public void unbind() {
    RandomInspectDetailActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any repeated unbind is stopped by the
    // check above.
    this.target = null;

    target.txt_componenttag = null;
    target.txt_lalb = null;
    target.reading = null;
    target.locationdesc = null;
    target.txt_leakppm = null;
    target.txt_lcvalue = null;
    target.note_desc = null;
    target.btn_complete = null;
    target.btn_complete_next = null;
    target.startread = null;
    target.title_ble_pop = null;
  }
}
