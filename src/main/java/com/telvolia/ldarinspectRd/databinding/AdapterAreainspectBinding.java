/*
 * Binds the adapter_areainspect layout: two Buttons, an ImageView and two TextViews beneath a
 * LinearLayout root. The inflate overloads create that tree and pass it to bind. bind finds each
 * child by ID in a fixed order and calls the private constructor only when all five are present.
 * Since the fields are final, a binding keeps the views of the tree it was bound to.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class AdapterAreainspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deletechild;

  @NonNull
  public final Button editchild;

  /**
   * Must be an ImageView or a subclass of it in the layout. The assignment in bind casts the
   * generic lookup result to this type.
   */
  @NonNull
  public final ImageView photovalue;

  @NonNull
  public final TextView txtChildvaluedesc;

  @NonNull
  public final TextView txtChildvaluetime;

  private AdapterAreainspectBinding(@NonNull LinearLayout rootView, @NonNull Button deletechild,
      @NonNull Button editchild, @NonNull ImageView photovalue,
      @NonNull TextView txtChildvaluedesc, @NonNull TextView txtChildvaluetime) {
    this.rootView = rootView;
    this.deletechild = deletechild;
    this.editchild = editchild;
    this.photovalue = photovalue;
    this.txtChildvaluedesc = txtChildvaluedesc;
    this.txtChildvaluetime = txtChildvaluetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreainspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreainspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // attaching it, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.adapter_areainspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreainspectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each lookup sets id first, so a break leaves the failing ID behind. If only
    // txt_childvaluetime is absent, four lookups succeed and the fifth breaks out.
    missingId: {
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

      id = R.id.photovalue;
      ImageView photovalue = ViewBindings.findChildViewById(rootView, id);
      if (photovalue == null) {
        break missingId;
      }

      id = R.id.txt_childvaluedesc;
      TextView txtChildvaluedesc = ViewBindings.findChildViewById(rootView, id);
      if (txtChildvaluedesc == null) {
        break missingId;
      }

      id = R.id.txt_childvaluetime;
      TextView txtChildvaluetime = ViewBindings.findChildViewById(rootView, id);
      if (txtChildvaluetime == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new AdapterAreainspectBinding((LinearLayout) rootView, deletechild, editchild,
          photovalue, txtChildvaluedesc, txtChildvaluetime);
    }
    // Reached only by a break, and getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
