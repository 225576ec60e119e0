/*
 * Binds the adapter_randominspect layout, whose top view must be a RelativeLayout, to six typed
 * children: two Buttons and four TextViews. inflate creates the view tree from that layout and
 * passes its root to bind. bind looks each id up below the root, in field order, and either
 * returns an object with every field filled or throws a NullPointerException that names the first
 * id not found. The class only holds references; it sets no text or listeners.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class AdapterRandominspectBinding implements ViewBinding {
  /**
   * getRoot returns this with the RelativeLayout type, so callers get layout-specific methods
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deletechild;

  @NonNull
  public final Button editchild;

  @NonNull
  public final TextView txtLcdesc;

  @NonNull
  public final TextView txtLeaknum;

  @NonNull
  public final TextView txtReading;

  @NonNull
  public final TextView txtTagdesc;

  /**
   * The constructor is private, so instances exist only through bind, which has verified every
   * argument is non-null.
   */
  private AdapterRandominspectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deletechild, @NonNull Button editchild, @NonNull TextView txtLcdesc,
      @NonNull TextView txtLeaknum, @NonNull TextView txtReading, @NonNull TextView txtTagdesc) {
    this.rootView = rootView;
    this.deletechild = deletechild;
    this.editchild = editchild;
    this.txtLcdesc = txtLcdesc;
    this.txtLeaknum = txtLeaknum;
    this.txtReading = txtReading;
    this.txtTagdesc = txtTagdesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root element's layout attributes have no container to produce layout
   * parameters, and the view stays detached.
   */
  @NonNull
  public static AdapterRandominspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so the two arguments must be
   * given together.
   */
  @NonNull
  public static AdapterRandominspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own RelativeLayout, not
    // parent. Attachment then happens explicitly below.
    View root = inflater.inflate(R.layout.adapter_randominspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the top view of adapter_randominspect. Its children are searched, and the
   * root itself is not matched by id.
   */
  @NonNull
  public static AdapterRandominspectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If deletechild and txt_reading
      // were both absent, only deletechild would appear in the message.
      id = R.id.deletechild;
      Button deletechild = ViewBindings.findChildViewById(rootView, id);
      if (deletechild == null) {
        break missingId;
      }

      id = R.id.editchild;
      Button editchild = ViewBindings.findChildViewById(rootView, id);
      if (editchild == null) {
        break missingId;
      }

      id = R.id.txt_lcdesc;
      TextView txtLcdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLcdesc == null) {
        break missingId;
      }

      id = R.id.txt_leaknum;
      TextView txtLeaknum = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaknum == null) {
        break missingId;
      }

      id = R.id.txt_reading;
      TextView txtReading = ViewBindings.findChildViewById(rootView, id);
      if (txtReading == null) {
        break missingId;
      }

      id = R.id.txt_tagdesc;
      TextView txtTagdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTagdesc == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root of another type therefore passes the searches and
      // fails here with ClassCastException.
      return new AdapterRandominspectBinding((RelativeLayout) rootView, deletechild, editchild,
          txtLcdesc, txtLeaknum, txtReading, txtTagdesc);
    }
    // getResourceName gives the full readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
