/*
 * Binds the adapter_areainspectchild layout: the LinearLayout root, two Buttons, an ImageView and
 * three TextViews. The inflate overloads create the tree and pass it to bind. bind casts the root
 * first, then looks up the six child IDs in order, building the binding only if all are found. All
 * fields are final and fixed for the life of the binding.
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

public final class AdapterAreainspectchildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child. It is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout adapterarealist;

  @NonNull
  public final Button deletechild;

  @NonNull
  public final Button editchild;

  @NonNull
  public final ImageView photovalue;

  @NonNull
  public final TextView txtChildvaluedesc;

  @NonNull
  public final TextView txtChildvaluetime;

  @NonNull
  public final TextView txtForgetnum;

  private AdapterAreainspectchildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterarealist, @NonNull Button deletechild,
      @NonNull Button editchild, @NonNull ImageView photovalue,
      @NonNull TextView txtChildvaluedesc, @NonNull TextView txtChildvaluetime,
      @NonNull TextView txtForgetnum) {
    this.rootView = rootView;
    this.adapterarealist = adapterarealist;
    this.deletechild = deletechild;
    this.editchild = editchild;
    this.photovalue = photovalue;
    this.txtChildvaluedesc = txtChildvaluedesc;
    this.txtChildvaluetime = txtChildvaluetime;
    this.txtForgetnum = txtForgetnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreainspectchildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreainspectchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.adapter_areainspectchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreainspectchildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before missing children are checked. Because adapterarealist is taken
      // from the root, it needs no findChildViewById call and no missing-view check.
      LinearLayout adapterarealist = (LinearLayout) rootView;

      // The lookups run in this order, and id keeps the ID of the current step. If editchild and
      // txt_forgetnum are both absent, deletechild is found and the editchild lookup breaks out,
      // so txt_forgetnum is never looked up.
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

      id = R.id.txt_forgetnum;
      TextView txtForgetnum = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetnum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as adapterarealist, so both fields
      // hold the same LinearLayout.
      return new AdapterAreainspectchildBinding((LinearLayout) rootView, adapterarealist,
          deletechild, editchild, photovalue, txtChildvaluedesc, txtChildvaluetime, txtForgetnum);
    }
    // Only a break gets here, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
