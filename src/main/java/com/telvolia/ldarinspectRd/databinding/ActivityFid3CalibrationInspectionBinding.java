/*
 * Wraps one inflated screen layout as a set of typed view references, so callers can reach its
 * views without looking them up again. Either inflate method builds the layout and hands its root
 * to bind, or a caller passes an existing root straight to bind. bind finds each required child by
 * id in a fixed order. It then builds the object through the private constructor, or throws as
 * soon as one child is missing. The fields are final and set only in that constructor, so a
 * returned instance holds all twenty child views and keeps no other state.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.view.BatteryView;
import com.telvolia.ldarinspectRd.view.TimerButton;

public final class ActivityFid3CalibrationInspectionBinding implements ViewBinding {
  /**
   * The root view given to bind, stored after a cast to LinearLayout; getRoot returns it, and it
   * is the view that inflate adds to a parent when asked to attach.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the child with the matching id in the layout, for example imgArrow
   * comes from R.id.img_arrow and rlDeviceInfo from R.id.rl_deviceInfo; being final, none can be
   * reassigned after bind.
   */
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TimerButton btnInspection;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrowInstrument;

  @NonNull
  public final ImageView imgBluetoothStatus;

  @NonNull
  public final LinearLayout llInstrumentRight;

  @NonNull
  public final RelativeLayout rlDeviceInfo;

  @NonNull
  public final RelativeLayout rlIntrumentInfo;

  @NonNull
  public final TextView txtCurValue;

  @NonNull
  public final TextView txtCurValueTitle;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtInspecterTitle;

  @NonNull
  public final TextView txtInspector;

  @NonNull
  public final TextView txtInstrumentName;

  @NonNull
  public final TextView txtInstrumentTitle;

  @NonNull
  public final TextView txtInstrumentType;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtMaxValueTemp;

  @NonNull
  public final TextView txtValuetitle;

  @NonNull
  public final BatteryView viewBattery;

  /**
   * Private, so bind is the only way to obtain an instance; it receives views that bind has
   * already checked for null and does no checks of its own.
   */
  private ActivityFid3CalibrationInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull TimerButton btnInspection, @NonNull ImageView imgArrow,
      @NonNull ImageView imgArrowInstrument, @NonNull ImageView imgBluetoothStatus,
      @NonNull LinearLayout llInstrumentRight, @NonNull RelativeLayout rlDeviceInfo,
      @NonNull RelativeLayout rlIntrumentInfo, @NonNull TextView txtCurValue,
      @NonNull TextView txtCurValueTitle, @NonNull TextView txtDeviceName,
      @NonNull TextView txtInspecterTitle, @NonNull TextView txtInspector,
      @NonNull TextView txtInstrumentName, @NonNull TextView txtInstrumentTitle,
      @NonNull TextView txtInstrumentType, @NonNull TextView txtMaxValue,
      @NonNull TextView txtMaxValueTemp, @NonNull TextView txtValuetitle,
      @NonNull BatteryView viewBattery) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnInspection = btnInspection;
    this.imgArrow = imgArrow;
    this.imgArrowInstrument = imgArrowInstrument;
    this.imgBluetoothStatus = imgBluetoothStatus;
    this.llInstrumentRight = llInstrumentRight;
    this.rlDeviceInfo = rlDeviceInfo;
    this.rlIntrumentInfo = rlIntrumentInfo;
    this.txtCurValue = txtCurValue;
    this.txtCurValueTitle = txtCurValueTitle;
    this.txtDeviceName = txtDeviceName;
    this.txtInspecterTitle = txtInspecterTitle;
    this.txtInspector = txtInspector;
    this.txtInstrumentName = txtInstrumentName;
    this.txtInstrumentTitle = txtInstrumentTitle;
    this.txtInstrumentType = txtInstrumentType;
    this.txtMaxValue = txtMaxValue;
    this.txtMaxValueTemp = txtMaxValueTemp;
    this.txtValuetitle = txtValuetitle;
    this.viewBattery = viewBattery;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout rather than the plain View
   * of the interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityFid3CalibrationInspectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called without a check.
   */
  @NonNull
  public static ActivityFid3CalibrationInspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching happens in the next step, before bind runs, so if bind then
    // throws the root stays added to parent.
    View root = inflater.inflate(R.layout.activity_fid3_calibration_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout. Every lookup result is assigned to a
   * variable of the field's type, so a view of another class under one of these ids throws
   * ClassCastException here. A root that is not a LinearLayout fails at the cast in the final
   * return.
   */
  @NonNull
  public static ActivityFid3CalibrationInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed check jump straight to the shared error path after it;
    // on success the return inside the block means that code never runs.
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // Order decides the message: if btnComplete is found but btnInspection is not, this check
      // breaks with id equal to R.id.btnInspection, and the error names btnInspection even if
      // later views are missing too.
      id = R.id.btnInspection;
      TimerButton btnInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnInspection == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_arrow_instrument;
      ImageView imgArrowInstrument = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowInstrument == null) {
        break missingId;
      }

      id = R.id.imgBluetoothStatus;
      ImageView imgBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.llInstrumentRight;
      LinearLayout llInstrumentRight = ViewBindings.findChildViewById(rootView, id);
      if (llInstrumentRight == null) {
        break missingId;
      }

      id = R.id.rl_deviceInfo;
      RelativeLayout rlDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rl_intrument_info;
      RelativeLayout rlIntrumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlIntrumentInfo == null) {
        break missingId;
      }

      id = R.id.txtCurValue;
      TextView txtCurValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCurValue == null) {
        break missingId;
      }

      id = R.id.txtCurValueTitle;
      TextView txtCurValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCurValueTitle == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtInspecterTitle;
      TextView txtInspecterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInspecterTitle == null) {
        break missingId;
      }

      id = R.id.txtInspector;
      TextView txtInspector = ViewBindings.findChildViewById(rootView, id);
      if (txtInspector == null) {
        break missingId;
      }

      id = R.id.txtInstrumentName;
      TextView txtInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (txtInstrumentName == null) {
        break missingId;
      }

      id = R.id.txtInstrumentTitle;
      TextView txtInstrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInstrumentTitle == null) {
        break missingId;
      }

      id = R.id.txtInstrumentType;
      TextView txtInstrumentType = ViewBindings.findChildViewById(rootView, id);
      if (txtInstrumentType == null) {
        break missingId;
      }

      id = R.id.txtMaxValue;
      TextView txtMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxValue == null) {
        break missingId;
      }

      id = R.id.txtMaxValueTemp;
      TextView txtMaxValueTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxValueTemp == null) {
        break missingId;
      }

      id = R.id.txtValuetitle;
      TextView txtValuetitle = ViewBindings.findChildViewById(rootView, id);
      if (txtValuetitle == null) {
        break missingId;
      }

      id = R.id.viewBattery;
      BatteryView viewBattery = ViewBindings.findChildViewById(rootView, id);
      if (viewBattery == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the arguments follow the order of
      // the constructor's parameters.
      return new ActivityFid3CalibrationInspectionBinding((LinearLayout) rootView, btnComplete,
          btnInspection, imgArrow, imgArrowInstrument, imgBluetoothStatus, llInstrumentRight,
          rlDeviceInfo, rlIntrumentInfo, txtCurValue, txtCurValueTitle, txtDeviceName,
          txtInspecterTitle, txtInspector, txtInstrumentName, txtInstrumentTitle, txtInstrumentType,
          txtMaxValue, txtMaxValueTemp, txtValuetitle, viewBattery);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, e.g. "Missing required view with ID: com.telvolia.ldarinspectRd:id/txtCurValue".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind declares nothing and the failure surfaces at bind time
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
