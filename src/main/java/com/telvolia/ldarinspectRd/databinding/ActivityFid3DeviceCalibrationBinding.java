/*
 * Binds a layout whose LinearLayout root holds a ListView and four TextViews, giving callers typed
 * references. The inflate methods create the layout and pass its root to bind. bind looks up the
 * five children in a fixed order and throws on the first absent one; otherwise it builds the
 * instance through the private constructor.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityFid3DeviceCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtCalDate;

  @NonNull
  public final TextView txtCalErrInfo;

  @NonNull
  public final TextView txtCalStatus;

  @NonNull
  public final TextView txtNoDataHint;

  /**
   * Private; only bind calls it, with views it has already checked for null.
   */
  private ActivityFid3DeviceCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull TextView txtCalDate, @NonNull TextView txtCalErrInfo,
      @NonNull TextView txtCalStatus, @NonNull TextView txtNoDataHint) {
    this.rootView = rootView;
    this.listView = listView;
    this.txtCalDate = txtCalDate;
    this.txtCalErrInfo = txtCalErrInfo;
    this.txtCalStatus = txtCalStatus;
    this.txtNoDataHint = txtNoDataHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFid3DeviceCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFid3DeviceCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below, so attachToParent
    // set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fid3_device_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order (listView, txtCalDate, txtCalErrInfo, txtCalStatus, txtNoDataHint) decides
   * which id the error names: if both txtCalDate and txtNoDataHint are missing, the message names
   * txtCalDate.
   */
  @NonNull
  public static ActivityFid3DeviceCalibrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txtCalDate;
      TextView txtCalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCalDate == null) {
        break missingId;
      }

      id = R.id.txtCalErrInfo;
      TextView txtCalErrInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCalErrInfo == null) {
        break missingId;
      }

      id = R.id.txtCalStatus;
      TextView txtCalStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCalStatus == null) {
        break missingId;
      }

      id = R.id.txtNoDataHint;
      TextView txtNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataHint == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityFid3DeviceCalibrationBinding((LinearLayout) rootView, listView, txtCalDate,
          txtCalErrInfo, txtCalStatus, txtNoDataHint);
    }
    // Reached only through a break, with id still holding the first missing view's id;
    // getResourceName turns it into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
