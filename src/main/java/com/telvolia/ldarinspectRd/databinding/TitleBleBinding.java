/*
 * Inflates the title_ble layout and exposes its two ImageViews and one TextView as final fields
 * alongside the RelativeLayout root. Inflation always goes through bind, which checks title_back,
 * title_reflush and title_text in that order and stops at the first absent one, reporting it in a
 * NullPointerException.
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

public final class TitleBleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleReflush;

  @NonNull
  public final TextView titleText;

  private TitleBleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBack,
      @NonNull ImageView titleReflush, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleReflush = titleReflush;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent to supply layout params; the caller adds getRoot() to
    // a container if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise addView below is called
    // on null.
    View root = inflater.inflate(R.layout.title_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break skips the return and lands on the throw with id still set to the view that
    // failed; for example, title_back found but title_reflush missing leaves id equal to
    // R.id.title_reflush.
    missingId: {
      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_reflush;
      ImageView titleReflush = ViewBindings.findChildViewById(rootView, id);
      if (titleReflush == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even though
      // every child was found.
      return new TitleBleBinding((RelativeLayout) rootView, titleBack, titleReflush, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
