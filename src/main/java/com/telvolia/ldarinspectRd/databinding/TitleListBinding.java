/*
 * Inflates the title_list layout, keeping an ImageView and a TextView under a RelativeLayout root,
 * with no title_back view among its fields. bind looks both ids up and either constructs the
 * binding or throws a NullPointerException naming the first one not found.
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

public final class TitleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleMeasurePop;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with both views confirmed non-null.
   */
  private TitleListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleMeasurePop,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleMeasurePop = titleMeasurePop;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this block past the return with id holding the failed lookup; for example,
    // title_measure_pop found but title_text absent leaves id as R.id.title_text.
    missingId: {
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

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new TitleListBinding((RelativeLayout) rootView, titleMeasurePop, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
