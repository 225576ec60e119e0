/*
 * Binds the pop_inspect layout, exposing its LinearLayout root and two TextViews. The inflate
 * overloads create the tree, optionally attach it to a parent, then pass the root to bind. bind
 * fetches both children by id and builds the binding only when both exist. Otherwise it throws
 * NullPointerException naming the id that failed.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class PopInspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectdevice;

  @NonNull
  public final TextView devicecalibration;

  /**
   * Private; bind supplies both TextViews only after checking that they are non-null.
   */
  private PopInspectBinding(@NonNull LinearLayout rootView, @NonNull TextView connectdevice,
      @NonNull TextView devicecalibration) {
    this.rootView = rootView;
    this.connectdevice = connectdevice;
    this.devicecalibration = devicecalibration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches by itself; a given parent only shapes the root's layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.pop_inspect, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInspectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // connectdevice is looked up before devicecalibration, so if both are missing the message
    // names connectdevice.
    missingId: {
      id = R.id.connectdevice;
      TextView connectdevice = ViewBindings.findChildViewById(rootView, id);
      if (connectdevice == null) {
        break missingId;
      }

      id = R.id.devicecalibration;
      TextView devicecalibration = ViewBindings.findChildViewById(rootView, id);
      if (devicecalibration == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the view passed to bind has a
      // root of another type.
      return new PopInspectBinding((LinearLayout) rootView, connectdevice, devicecalibration);
    }
    // The name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
