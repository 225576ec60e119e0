/*
 * Butter Knife binder for PhotoEditActivity: the constructor fills its five @BindView fields from
 * a view tree and unbind clears them. findRequiredViewAsType throws if an id is missing or the
 * view has another type, so the layout must contain all five ids.
 */
package com.telvolia.ldarinspectRd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolia.ldarinspectRd.R;

public class PhotoEditActivity_ViewBinding implements Unbinder {
  private PhotoEditActivity target;

  public PhotoEditActivity_ViewBinding(PhotoEditActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoEditActivity_ViewBinding(PhotoEditActivity target, View source) {
    this.target = target;

    target.title_delete = Utils.findRequiredViewAsType(source, R.id.title_delete, "field 'title_delete'", ImageView.class);
    target.title_clear = Utils.findRequiredViewAsType(source, R.id.title_clear, "field 'title_clear'", ImageView.class);
    target.title_AI = Utils.findRequiredViewAsType(source, R.id.title_AI, "field 'title_AI'", TextView.class);
    target.photoedit = Utils.findRequiredViewAsType(source, R.id.photoedit, "field 'photoedit'", ImageView.class);
    target.rel_photoedit = Utils.findRequiredViewAsType(source, R.id.rel_photoedit, "field 'rel_photoedit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoEditActivity target = this.target;
    // unbind may be called only once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_delete = null;
    target.title_clear = null;
    target.title_AI = null;
    target.photoedit = null;
    target.rel_photoedit = null;
  }
}
