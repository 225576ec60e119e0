/*
 * Inflates the title_measure layout and exposes its two ImageViews and one TextView beside the
 * RelativeLayout root. Inflation always goes through bind, which checks title_back,
 * title_measure_pop and title_text in order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find.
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

public final class TitleMeasureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleMeasurePop;

  @NonNull
  public final TextView titleText;

  /**
   * Called only by bind, after all three lookups returned non-null views.
   */
  private TitleMeasureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBack,
      @NonNull ImageView titleMeasurePop, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleMeasurePop = titleMeasurePop;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, built without container layout params; the caller adds
    // getRoot() to a container if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params; the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMeasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break exits past the return with id still naming the failed view; for example, title_back
    // present and title_measure_pop absent leaves id as R.id.title_measure_pop, so title_text is
    // never checked.
    missingId: {
      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_measure_pop;
      ImageView titleMeasurePop = ViewBindings.findChildViewById(rootView, id);
      if (titleMeasurePop == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new TitleMeasureBinding((RelativeLayout) rootView, titleBack, titleMeasurePop,
          titleText);
    }
    // getResourceName maps the int id to its package-qualified name so the message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
