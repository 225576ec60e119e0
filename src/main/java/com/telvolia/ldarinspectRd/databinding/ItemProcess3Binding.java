/*
 * Binds item_process3, a layout that is a single LinearLayout with no children looked up by id.
 * The root itself is exposed both through getRoot and as laProcess. inflate builds the view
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

public final class ItemProcess3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout laProcess;

  private ItemProcess3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout laProcess) {
    this.rootView = rootView;
    this.laProcess = laProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcess3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; when attachToParent is true it must also be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_process3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcess3Binding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and be stored, leaving a binding whose
    // root is null; the check fails early with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout laProcess = (LinearLayout) rootView;

    return new ItemProcess3Binding((LinearLayout) rootView, laProcess);
  }
}
