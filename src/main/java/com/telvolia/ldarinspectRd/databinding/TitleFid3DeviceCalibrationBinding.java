/*
 * Inflates the title_fid3_device_calibration layout and keeps its two TextViews and two ImageViews
 * as final fields under a RelativeLayout root. Each inflate overload creates a root and passes it
 * to bind, which fetches the four ids in order and builds the binding only when every one is
 * found, otherwise throwing a NullPointerException built from the missing id's resource name.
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

public final class TitleFid3DeviceCalibrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleAdd;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleBlePop;

  @NonNull
  public final TextView titleText;

  /**
   * Private, reached only from bind once titleAdd, titleBack, titleBlePop and titleText are all
   * non-null.
   */
  private TitleFid3DeviceCalibrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleAdd, @NonNull ImageView titleBack, @NonNull ImageView titleBlePop,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleAdd = titleAdd;
    this.titleBack = titleBack;
    this.titleBlePop = titleBlePop;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFid3DeviceCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFid3DeviceCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built for the parent if one is given, but adding happens on the next lines
    // only when attachToParent is true, which then needs the parent to be non-null.
    View root = inflater.inflate(R.layout.title_fid3_device_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFid3DeviceCalibrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break exits the block past the return with id left at the failing view; for example,
    // title_add and title_back found but title_ble_pop not leaves id as R.id.title_ble_pop and
    // title_text is never checked.
    missingId: {
      id = R.id.title_add;
      TextView titleAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleAdd == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_ble_pop;
      ImageView titleBlePop = ViewBindings.findChildViewById(rootView, id);
      if (titleBlePop == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if all four
      // children exist.
      return new TitleFid3DeviceCalibrationBinding((RelativeLayout) rootView, titleAdd, titleBack,
          titleBlePop, titleText);
    }
    // Only the first missing id is named, e.g. "com.telvolia.ldarinspectRd:id/title_add" when
    // title_add is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
