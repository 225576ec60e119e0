/*
 * Inflates the title_fid3_device_info layout and exposes its two ImageViews and one TextView
 * beside the RelativeLayout root. Inflating always ends in bind, which checks title_back,
 * title_ble_pop and title_text in that order and either returns a fully filled binding or throws
 * naming the first one not found.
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

public final class TitleFid3DeviceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleBlePop;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after the three lookups came back non-null.
   */
  private TitleFid3DeviceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleBack, @NonNull ImageView titleBlePop, @NonNull TextView titleText) {
    this.rootView = rootView;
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
  public static TitleFid3DeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent, built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFid3DeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; the add is separate and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_fid3_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFid3DeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out skips the return and leaves id at the view that failed; for example, title_text
    // missing with the other two present leaves id as R.id.title_text.
    missingId: {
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

      // Throws ClassCastException if the root is any view type other than RelativeLayout.
      return new TitleFid3DeviceInfoBinding((RelativeLayout) rootView, titleBack, titleBlePop,
          titleText);
    }
    // getResourceName turns the int id into its package-qualified name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
