/*
 * Inflates the title_main layout and holds its two ImageViews and its TextView as final fields
 * under a RelativeLayout root. The inflate overloads produce the root and pass it to bind, which
 * searches title_back, title_main_back and title_text in that order and constructs the binding
 * only if all are present, otherwise throwing a NullPointerException built from the first missing
 * id.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class TitleMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleMainBack;

  @NonNull
  public final TextView titleText;

  private TitleMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBack,
      @NonNull ImageView titleMainBack, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleMainBack = titleMainBack;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break skips the return and reaches the throw with id at the failing view; if title_back
    // is missing, later ids are never looked up and id stays R.id.title_back.
    missingId: {
      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_main_back;
      ImageView titleMainBack = ViewBindings.findChildViewById(rootView, id);
      if (titleMainBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout even after all three
      // children are found.
      return new TitleMainBinding((RelativeLayout) rootView, titleBack, titleMainBack, titleText);
    }
    // The resource name has the form "package:type/entry", e.g.
    // "com.telvolia.ldarinspectRd:id/title_main_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
