/*
 * Binds the pop_device_info_ble layout, whose LinearLayout root holds a Button, an ImageView and
 * three TextViews. inflate builds the tree, attaches it only on request, and delegates to bind.
 * bind fetches the five children in sequence. It returns a binding only when none is missing,
 * otherwise it throws with the first missing id's name. Each field keeps the exact widget type, so
 * callers can use Button and ImageView methods directly.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class PopDeviceInfoBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button rather than View, so click listeners and text can be set without a cast.
   */
  @NonNull
  public final Button btnBleConnectOper;

  @NonNull
  public final ImageView imgBluetoothStatus;

  @NonNull
  public final TextView txtDeviceMac;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceUnconnect;

  /**
   * Only bind calls this, after confirming that all five child views exist.
   */
  private PopDeviceInfoBleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBleConnectOper, @NonNull ImageView imgBluetoothStatus,
      @NonNull TextView txtDeviceMac, @NonNull TextView txtDeviceName,
      @NonNull TextView txtDeviceUnconnect) {
    this.rootView = rootView;
    this.btnBleConnectOper = btnBleConnectOper;
    this.imgBluetoothStatus = imgBluetoothStatus;
    this.txtDeviceMac = txtDeviceMac;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceUnconnect = txtDeviceUnconnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceInfoBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params come from a parent, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceInfoBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment, if requested, happens just below, so
    // bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.pop_device_info_ble, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceInfoBleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so breaking out of this block leaves the failing id in
    // place for the message.
    missingId: {
      id = R.id.btnBleConnectOper;
      // The lookup's return type follows the variable it is assigned to. If a view with this id
      // exists but is not a Button, the assignment throws ClassCastException instead of breaking
      // to the missing-view path.
      Button btnBleConnectOper = ViewBindings.findChildViewById(rootView, id);
      if (btnBleConnectOper == null) {
        break missingId;
      }

      id = R.id.imgBluetoothStatus;
      ImageView imgBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.txtDeviceMac;
      TextView txtDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceMac == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      // Checked last of the five, so it is reported only when the other four were all found.
      id = R.id.txtDeviceUnconnect;
      TextView txtDeviceUnconnect = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceUnconnect == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new PopDeviceInfoBleBinding((LinearLayout) rootView, btnBleConnectOper,
          imgBluetoothStatus, txtDeviceMac, txtDeviceName, txtDeviceUnconnect);
    }
    // Looks up the resource name for the failing id; a missing txtDeviceMac yields a message
    // ending in id/txtDeviceMac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
