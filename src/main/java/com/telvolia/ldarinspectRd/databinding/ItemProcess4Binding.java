/*
 * Binds item_process4 and exposes only its LinearLayout root, with no child views looked up. bind
 * checks for null and casts, so any non-null LinearLayout yields a binding. inflate creates the
 * view detached and adds it to parent only when asked.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolia.ldarinspectRd.R;

public final class ItemProcess4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProcess4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcess4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcess4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params; when attachToParent is true, parent must also
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_process4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcess4Binding bind(@NonNull View rootView) {
    // A null root would otherwise survive the cast and be stored, so this check throws at bind
    // time instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemProcess4Binding((LinearLayout) rootView);
  }
}
