/*
 * Inflates the title_base_withback layout and keeps direct references to its ImageView and its
 * TextView, both beneath a RelativeLayout root. The two inflate overloads end in bind, which looks
 * up each id below the given root and either builds the binding or throws naming the first id it
 * could not find. Because the lookups happen once, callers hold the binding and read its public
 * fields rather than searching the view tree again.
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

public final class TitleBaseWithbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind after both views have been found non-null.
   */
  private TitleBaseWithbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBack,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBaseWithbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes produce no layout params and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBaseWithbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is refused here so the root still gets params built for
    // that parent, and the add is done separately below; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.title_base_withback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseWithbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if bind was
      // handed a root that is not a RelativeLayout.
      return new TitleBaseWithbackBinding((RelativeLayout) rootView, titleBack, titleText);
    }
    // For example, if title_back is found but title_text is not, id still holds R.id.title_text
    // from its last assignment, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
