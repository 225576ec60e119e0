/*
 * Binds the pop_tasklist layout, holding its LinearLayout root and two TextViews. The inflate
 * overloads build the tree, attach it only on request, and pass the root to bind. bind looks up
 * both children by id and returns the binding only when both are present. Otherwise it throws,
 * naming the first missing id.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class PopTasklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adddata;

  @NonNull
  public final TextView deldata;

  /**
   * Private; bind passes adddata and deldata only after both lookups have returned non-null.
   */
  private PopTasklistBinding(@NonNull LinearLayout rootView, @NonNull TextView adddata,
      @NonNull TextView deldata) {
    this.rootView = rootView;
    this.adddata = adddata;
    this.deldata = deldata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent: no layout params come from a parent, and there is no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the addView below does it.
    View root = inflater.inflate(R.layout.pop_tasklist, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTasklistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // adddata is checked first; if it is missing, deldata is never looked up and the message names
    // adddata.
    missingId: {
      id = R.id.adddata;
      TextView adddata = ViewBindings.findChildViewById(rootView, id);
      if (adddata == null) {
        break missingId;
      }

      id = R.id.deldata;
      TextView deldata = ViewBindings.findChildViewById(rootView, id);
      if (deldata == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view passed to bind has a root
      // of another type.
      return new PopTasklistBinding((LinearLayout) rootView, adddata, deldata);
    }
    // Puts the resource name of the missing id into the message instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
