/*
 * Butter Knife binder for PhotoShowActivity: the constructor sets its four @BindView fields from a
 * view tree, or from the window's decor view when no root is given. findRequiredViewAsType throws
 * if an id is missing or has another view type. unbind nulls the fields and may run only once.
 */
package com.telvolia.ldarinspectRd.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolia.ldarinspectRd.R;

public class PhotoShowActivity_ViewBinding implements Unbinder {
  private PhotoShowActivity target;

  public PhotoShowActivity_ViewBinding(PhotoShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoShowActivity_ViewBinding(PhotoShowActivity target, View source) {
    this.target = target;

    target.photoImg = Utils.findRequiredViewAsType(source, R.id.photoImg, "field 'photoImg'", ImageView.class);
    target.toUp = Utils.findRequiredViewAsType(source, R.id.toUp, "field 'toUp'", ImageView.class);
    target.toNext = Utils.findRequiredViewAsType(source, R.id.toNext, "field 'toNext'", ImageView.class);
    target.title_delete = Utils.findRequiredViewAsType(source, R.id.title_delete, "field 'title_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoShowActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImg = null;
    target.toUp = null;
    target.toNext = null;
    target.title_delete = null;
  }
}
