/*
 * Binds item_process2, a layout that is a single LinearLayout with no children looked up by id.
 * The root itself is exposed both through getRoot and as linProcess. inflate builds the view
 * detached, adds it to parent when asked, and passes it to bind, which only checks for null and
 * casts.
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

public final class ItemProcess2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linProcess;

  private ItemProcess2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linProcess) {
    this.rootView = rootView;
    this.linProcess = linProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; when attachToParent is true it must also be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_process2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcess2Binding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and be stored, giving a binding whose
    // root is null; the check fails early with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout linProcess = (LinearLayout) rootView;

    return new ItemProcess2Binding((LinearLayout) rootView, linProcess);
  }
}
