/*
 * Inflates the item_report2 layout, or wraps a view that is already inflated, and exposes its
 * LinearLayout root and three required child views as final fields. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the object only when every one is found.
 * Otherwise it throws an exception that names the first id it could not find.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ItemReport2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView glaValue;

  @NonNull
  public final RelativeLayout relGla;

  @NonNull
  public final TextView txtGla;

  /**
   * Private, so instances come only from bind, which has already checked each child view for null.
   */
  private ItemReport2Binding(@NonNull LinearLayout rootView, @NonNull TextView glaValue,
      @NonNull RelativeLayout relGla, @NonNull TextView txtGla) {
    this.rootView = rootView;
    this.glaValue = glaValue;
    this.relGla = relGla;
    this.txtGla = txtGla;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; a non-null parent only supplies layout params for the root,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_report2, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed;
    // for example, if gla_value is found but rel_gla is not, id holds R.id.rel_gla.
    missingId: {
      id = R.id.gla_value;
      TextView glaValue = ViewBindings.findChildViewById(rootView, id);
      if (glaValue == null) {
        break missingId;
      }

      id = R.id.rel_gla;
      RelativeLayout relGla = ViewBindings.findChildViewById(rootView, id);
      if (relGla == null) {
        break missingId;
      }

      id = R.id.txt_gla;
      TextView txtGla = ViewBindings.findChildViewById(rootView, id);
      if (txtGla == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemReport2Binding((LinearLayout) rootView, glaValue, relGla, txtGla);
    }
    // Converts the numeric id to its resource name, so the message ends with something like
    // id/rel_gla rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
