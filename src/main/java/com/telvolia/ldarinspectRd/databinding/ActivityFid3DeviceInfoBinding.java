/*
 * Gives typed access to the views of a layout rooted in a RelativeLayout: five buttons, two status
 * images, two containers, fourteen TextViews, a BatteryView and an included title bar. The inflate
 * methods create the layout and pass its root to bind. bind finds every child in a fixed order and
 * binds the included title bar through that bar's own binding class. It then builds the object
 * through the private constructor, or throws on the first missing view. Instances hold only these
 * final references, all set once in the constructor.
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

public final class ActivityFid3DeviceInfoBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; getRoot returns it and inflate attaches it to
   * a parent when asked.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearUsedTime;

  @NonNull
  public final Button btnDeviceRunStop;

  @NonNull
  public final Button btnDeviceShutdownNormal;

  @NonNull
  public final Button btnDeviceShutdownQuick;

  @NonNull
  public final Button btnGPSInfo;

  @NonNull
  public final ImageView imgDeviceIgniteStatus;

  @NonNull
  public final ImageView imgDevicePumpStatus;

  @NonNull
  public final LinearLayout llDeviceInfoDetail;

  @NonNull
  public final RelativeLayout rlDeviceInfoValuePanel;

  /**
   * Holds a nested binding rather than a View, so the views inside the included title bar are
   * reached through this object and not through fields of this class.
   */
  @NonNull
  public final TitleFid3DeviceInfoBinding titleBarDevice;

  @NonNull
  public final TextView txtDeviceAppVer;

  @NonNull
  public final TextView txtDeviceBattery;

  @NonNull
  public final TextView txtDeviceCalibrationTime;

  @NonNull
  public final TextView txtDeviceID;

  @NonNull
  public final TextView txtDeviceVer;

  @NonNull
  public final TextView txtKWReadValue;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtNoDataHint;

  @NonNull
  public final TextView txtPPMReadValue;

  @NonNull
  public final TextView txtReadValuePaneltitle;

  @NonNull
  public final TextView txtTimeDevice;

  @NonNull
  public final TextView txtTimeGLM;

  @NonNull
  public final TextView txtTimeGLP;

  @NonNull
  public final TextView txtTimeZHP;

  @NonNull
  public final BatteryView viewBattery;

  /**
   * Private; bind is its only caller and passes views already checked for null, plus the title bar
   * binding it built.
   */
  private ActivityFid3DeviceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClearUsedTime, @NonNull Button btnDeviceRunStop,
      @NonNull Button btnDeviceShutdownNormal, @NonNull Button btnDeviceShutdownQuick,
      @NonNull Button btnGPSInfo, @NonNull ImageView imgDeviceIgniteStatus,
      @NonNull ImageView imgDevicePumpStatus, @NonNull LinearLayout llDeviceInfoDetail,
      @NonNull RelativeLayout rlDeviceInfoValuePanel,
      @NonNull TitleFid3DeviceInfoBinding titleBarDevice, @NonNull TextView txtDeviceAppVer,
      @NonNull TextView txtDeviceBattery, @NonNull TextView txtDeviceCalibrationTime,
      @NonNull TextView txtDeviceID, @NonNull TextView txtDeviceVer,
      @NonNull TextView txtKWReadValue, @NonNull TextView txtMaxValue,
      @NonNull TextView txtNoDataHint, @NonNull TextView txtPPMReadValue,
      @NonNull TextView txtReadValuePaneltitle, @NonNull TextView txtTimeDevice,
      @NonNull TextView txtTimeGLM, @NonNull TextView txtTimeGLP, @NonNull TextView txtTimeZHP,
      @NonNull BatteryView viewBattery) {
    this.rootView = rootView;
    this.btnClearUsedTime = btnClearUsedTime;
    this.btnDeviceRunStop = btnDeviceRunStop;
    this.btnDeviceShutdownNormal = btnDeviceShutdownNormal;
    this.btnDeviceShutdownQuick = btnDeviceShutdownQuick;
    this.btnGPSInfo = btnGPSInfo;
    this.imgDeviceIgniteStatus = imgDeviceIgniteStatus;
    this.imgDevicePumpStatus = imgDevicePumpStatus;
    this.llDeviceInfoDetail = llDeviceInfoDetail;
    this.rlDeviceInfoValuePanel = rlDeviceInfoValuePanel;
    this.titleBarDevice = titleBarDevice;
    this.txtDeviceAppVer = txtDeviceAppVer;
    this.txtDeviceBattery = txtDeviceBattery;
    this.txtDeviceCalibrationTime = txtDeviceCalibrationTime;
    this.txtDeviceID = txtDeviceID;
    this.txtDeviceVer = txtDeviceVer;
    this.txtKWReadValue = txtKWReadValue;
    this.txtMaxValue = txtMaxValue;
    this.txtNoDataHint = txtNoDataHint;
    this.txtPPMReadValue = txtPPMReadValue;
    this.txtReadValuePaneltitle = txtReadValuePaneltitle;
    this.txtTimeDevice = txtTimeDevice;
    this.txtTimeGLM = txtTimeGLM;
    this.txtTimeGLP = txtTimeGLP;
    this.txtTimeZHP = txtTimeZHP;
    this.viewBattery = viewBattery;
  }

  /**
   * Returns the same root on every call, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityFid3DeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFid3DeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_fid3_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to the field's type, so a view of another class under one of
   * these ids throws ClassCastException. The first null lookup breaks out with id still set to
   * that view's id.
   */
  @NonNull
  public static ActivityFid3DeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnClearUsedTime;
      Button btnClearUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (btnClearUsedTime == null) {
        break missingId;
      }

      id = R.id.btnDeviceRunStop;
      Button btnDeviceRunStop = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceRunStop == null) {
        break missingId;
      }

      id = R.id.btnDeviceShutdownNormal;
      Button btnDeviceShutdownNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceShutdownNormal == null) {
        break missingId;
      }

      id = R.id.btnDeviceShutdownQuick;
      Button btnDeviceShutdownQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceShutdownQuick == null) {
        break missingId;
      }

      id = R.id.btnGPSInfo;
      Button btnGPSInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGPSInfo == null) {
        break missingId;
      }

      id = R.id.imgDeviceIgniteStatus;
      ImageView imgDeviceIgniteStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceIgniteStatus == null) {
        break missingId;
      }

      id = R.id.imgDevicePumpStatus;
      ImageView imgDevicePumpStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgDevicePumpStatus == null) {
        break missingId;
      }

      id = R.id.llDeviceInfoDetail;
      LinearLayout llDeviceInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfoDetail == null) {
        break missingId;
      }

      id = R.id.rlDeviceInfoValuePanel;
      RelativeLayout rlDeviceInfoValuePanel = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceInfoValuePanel == null) {
        break missingId;
      }

      // The included title bar is found like any other child, by its include id, and only then
      // handed on for its own children to be bound.
      id = R.id.title_bar_device;
      View titleBarDevice = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDevice == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method at once and the views after it are never checked.
      TitleFid3DeviceInfoBinding binding_titleBarDevice = TitleFid3DeviceInfoBinding.bind(titleBarDevice);

      id = R.id.txtDeviceAppVer;
      TextView txtDeviceAppVer = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAppVer == null) {
        break missingId;
      }

      id = R.id.txtDeviceBattery;
      TextView txtDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceBattery == null) {
        break missingId;
      }

      id = R.id.txtDeviceCalibrationTime;
      TextView txtDeviceCalibrationTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCalibrationTime == null) {
        break missingId;
      }

      id = R.id.txtDeviceID;
      TextView txtDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceID == null) {
        break missingId;
      }

      id = R.id.txtDeviceVer;
      TextView txtDeviceVer = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceVer == null) {
        break missingId;
      }

      // Worked case: if the title bar binds and txtKWReadValue is the first absent view, id stays
      // R.id.txtKWReadValue through the break, and that name is reported even if txtPPMReadValue
      // is missing as well.
      id = R.id.txtKWReadValue;
      TextView txtKWReadValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKWReadValue == null) {
        break missingId;
      }

      id = R.id.txtMaxValue;
      TextView txtMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxValue == null) {
        break missingId;
      }

      id = R.id.txtNoDataHint;
      TextView txtNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataHint == null) {
        break missingId;
      }

      id = R.id.txtPPMReadValue;
      TextView txtPPMReadValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPPMReadValue == null) {
        break missingId;
      }

      id = R.id.txtReadValuePaneltitle;
      TextView txtReadValuePaneltitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReadValuePaneltitle == null) {
        break missingId;
      }

      id = R.id.txtTimeDevice;
      TextView txtTimeDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDevice == null) {
        break missingId;
      }

      id = R.id.txtTimeGLM;
      TextView txtTimeGLM = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeGLM == null) {
        break missingId;
      }

      id = R.id.txtTimeGLP;
      TextView txtTimeGLP = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeGLP == null) {
        break missingId;
      }

      id = R.id.txtTimeZHP;
      TextView txtTimeZHP = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZHP == null) {
        break missingId;
      }

      id = R.id.viewBattery;
      BatteryView viewBattery = ViewBindings.findChildViewById(rootView, id);
      if (viewBattery == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the title bar argument is the nested
      // binding, not the raw view, and the root cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityFid3DeviceInfoBinding((RelativeLayout) rootView, btnClearUsedTime,
          btnDeviceRunStop, btnDeviceShutdownNormal, btnDeviceShutdownQuick, btnGPSInfo,
          imgDeviceIgniteStatus, imgDevicePumpStatus, llDeviceInfoDetail, rlDeviceInfoValuePanel,
          binding_titleBarDevice, txtDeviceAppVer, txtDeviceBattery, txtDeviceCalibrationTime,
          txtDeviceID, txtDeviceVer, txtKWReadValue, txtMaxValue, txtNoDataHint, txtPPMReadValue,
          txtReadValuePaneltitle, txtTimeDevice, txtTimeGLM, txtTimeGLP, txtTimeZHP, viewBattery);
    }
    // Reached only via a break. The resource name gives a readable message, e.g.
    // "com.telvolia.ldarinspectRd:id/txtTimeGLM" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares nothing and the exception reaches whichever caller invoked
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
