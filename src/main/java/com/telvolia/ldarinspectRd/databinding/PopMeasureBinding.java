/*
 * Binds the pop_measure layout: a LinearLayout root and nine TextViews held as final fields.
 * inflate creates and optionally attaches the tree, then hands it to bind. bind resolves the nine
 * ids one by one, in a fixed order. It stops at the first missing one and throws
 * NullPointerException with its resource name. A binding exists only when all nine views were
 * found.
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

public final class PopMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectexpec;

  @NonNull
  public final TextView deletecamera;

  @NonNull
  public final TextView disconnectBle;

  @NonNull
  public final TextView extinguish;

  @NonNull
  public final TextView findcamera;

  @NonNull
  public final TextView ignite;

  @NonNull
  public final TextView pumpOff;

  @NonNull
  public final TextView pumpOn;

  @NonNull
  public final TextView reinspectcamera;

  /**
   * All nine child parameters share the type TextView, so a swapped argument still compiles; the
   * order used in bind must match this signature.
   */
  private PopMeasureBinding(@NonNull LinearLayout rootView, @NonNull TextView connectexpec,
      @NonNull TextView deletecamera, @NonNull TextView disconnectBle,
      @NonNull TextView extinguish, @NonNull TextView findcamera, @NonNull TextView ignite,
      @NonNull TextView pumpOff, @NonNull TextView pumpOn, @NonNull TextView reinspectcamera) {
    this.rootView = rootView;
    this.connectexpec = connectexpec;
    this.deletecamera = deletecamera;
    this.disconnectBle = disconnectBle;
    this.extinguish = extinguish;
    this.findcamera = findcamera;
    this.ignite = ignite;
    this.pumpOff = pumpOff;
    this.pumpOn = pumpOn;
    this.reinspectcamera = reinspectcamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView call below rather than by the inflater, so bind
    // receives the layout's root.
    View root = inflater.inflate(R.layout.pop_measure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMeasureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks is connectexpec, deletecamera, disconnect_ble, extinguish, findcamera,
    // ignite, pump_off, pump_on, reinspectcamera. With ignite and pump_on both missing, only
    // ignite is reported.
    missingId: {
      id = R.id.connectexpec;
      // Searches only the descendants of rootView for the id.
      TextView connectexpec = ViewBindings.findChildViewById(rootView, id);
      if (connectexpec == null) {
        break missingId;
      }

      id = R.id.deletecamera;
      TextView deletecamera = ViewBindings.findChildViewById(rootView, id);
      if (deletecamera == null) {
        break missingId;
      }

      id = R.id.disconnect_ble;
      TextView disconnectBle = ViewBindings.findChildViewById(rootView, id);
      if (disconnectBle == null) {
        break missingId;
      }

      id = R.id.extinguish;
      TextView extinguish = ViewBindings.findChildViewById(rootView, id);
      if (extinguish == null) {
        break missingId;
      }

      id = R.id.findcamera;
      TextView findcamera = ViewBindings.findChildViewById(rootView, id);
      if (findcamera == null) {
        break missingId;
      }

      id = R.id.ignite;
      TextView ignite = ViewBindings.findChildViewById(rootView, id);
      if (ignite == null) {
        break missingId;
      }

      // pump_off is checked before pump_on, so their order in the failure message follows this
      // sequence rather than their order in the layout.
      id = R.id.pump_off;
      TextView pumpOff = ViewBindings.findChildViewById(rootView, id);
      if (pumpOff == null) {
        break missingId;
      }

      id = R.id.pump_on;
      TextView pumpOn = ViewBindings.findChildViewById(rootView, id);
      if (pumpOn == null) {
        break missingId;
      }

      id = R.id.reinspectcamera;
      TextView reinspectcamera = ViewBindings.findChildViewById(rootView, id);
      if (reinspectcamera == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the view passed to bind to
      // be a LinearLayout, otherwise ClassCastException is thrown.
      return new PopMeasureBinding((LinearLayout) rootView, connectexpec, deletecamera,
          disconnectBle, extinguish, findcamera, ignite, pumpOff, pumpOn, reinspectcamera);
    }
    // getResourceName makes the thrown text name the missing view, for example ending in
    // id/pump_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
