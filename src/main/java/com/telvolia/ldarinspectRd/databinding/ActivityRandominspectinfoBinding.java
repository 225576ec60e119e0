/*
 * Binds activity_randominspectinfo, a LinearLayout root holding 21 required views: 3 Buttons, 7
 * EditTexts and 11 TextViews. inflate builds the tree and passes it to bind, which looks up every
 * id in a fixed order. bind stops at the first missing id and throws a NullPointerException with
 * that id's resource name. Only when all 21 are found does it call the private constructor, so no
 * field is null on a returned instance. Nothing here reads or writes the contents of the views.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityRandominspectinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type follows from the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button fields are btnComplete, btnCompleteNext and startread; no click listener is set
   * anywhere in this class.
   */
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnCompleteNext;

  @NonNull
  public final EditText locationdesc;

  @NonNull
  public final EditText noteDesc;

  @NonNull
  public final EditText reading;

  @NonNull
  public final Button startread;

  @NonNull
  public final TextView txtComponentmoctime;

  /**
   * The txt prefix does not tell the type: txtComponenttag, txtLalb, txtLcvalue and txtLeakppm are
   * EditText, while every other txt field is a TextView.
   */
  @NonNull
  public final EditText txtComponenttag;

  /**
   * Humidity, pressure and temperature each have a divider and a title TextView, while wind
   * direction has only a divider field.
   */
  @NonNull
  public final TextView txtHumidityDivider;

  @NonNull
  public final TextView txtHumidityTitle;

  @NonNull
  public final EditText txtLalb;

  @NonNull
  public final TextView txtLc;

  @NonNull
  public final EditText txtLcvalue;

  @NonNull
  public final EditText txtLeakppm;

  @NonNull
  public final TextView txtLocadesc;

  @NonNull
  public final TextView txtNotedesc;

  @NonNull
  public final TextView txtPressureDivider;

  @NonNull
  public final TextView txtPressureTitle;

  @NonNull
  public final TextView txtTemperatureDivider;

  @NonNull
  public final TextView txtTemperatureTitle;

  @NonNull
  public final TextView txtWindDirectionDivider;

  /**
   * Eleven TextView and seven EditText parameters sit side by side. Reordering the arguments in
   * bind would compile silently while binding fields to the wrong views, so that call must keep
   * exactly this order.
   */
  private ActivityRandominspectinfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull Button btnCompleteNext, @NonNull EditText locationdesc,
      @NonNull EditText noteDesc, @NonNull EditText reading, @NonNull Button startread,
      @NonNull TextView txtComponentmoctime, @NonNull EditText txtComponenttag,
      @NonNull TextView txtHumidityDivider, @NonNull TextView txtHumidityTitle,
      @NonNull EditText txtLalb, @NonNull TextView txtLc, @NonNull EditText txtLcvalue,
      @NonNull EditText txtLeakppm, @NonNull TextView txtLocadesc, @NonNull TextView txtNotedesc,
      @NonNull TextView txtPressureDivider, @NonNull TextView txtPressureTitle,
      @NonNull TextView txtTemperatureDivider, @NonNull TextView txtTemperatureTitle,
      @NonNull TextView txtWindDirectionDivider) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnCompleteNext = btnCompleteNext;
    this.locationdesc = locationdesc;
    this.noteDesc = noteDesc;
    this.reading = reading;
    this.startread = startread;
    this.txtComponentmoctime = txtComponentmoctime;
    this.txtComponenttag = txtComponenttag;
    this.txtHumidityDivider = txtHumidityDivider;
    this.txtHumidityTitle = txtHumidityTitle;
    this.txtLalb = txtLalb;
    this.txtLc = txtLc;
    this.txtLcvalue = txtLcvalue;
    this.txtLeakppm = txtLeakppm;
    this.txtLocadesc = txtLocadesc;
    this.txtNotedesc = txtNotedesc;
    this.txtPressureDivider = txtPressureDivider;
    this.txtPressureTitle = txtPressureTitle;
    this.txtTemperatureDivider = txtTemperatureDivider;
    this.txtTemperatureTitle = txtTemperatureTitle;
    this.txtWindDirectionDivider = txtWindDirectionDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandominspectinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandominspectinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) inflates with container for LayoutParams, adds
    // the root to container, then binds. inflate(inflater) passes null and false, so no parent is
    // touched.
    View root = inflater.inflate(R.layout.activity_randominspectinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandominspectinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With 21 lookups in sequence, a layout missing both reading and txt_lc reports only reading,
    // because the break at reading skips every later check; restoring one missing id can expose
    // the next.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_complete_next;
      Button btnCompleteNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteNext == null) {
        break missingId;
      }

      id = R.id.locationdesc;
      EditText locationdesc = ViewBindings.findChildViewById(rootView, id);
      if (locationdesc == null) {
        break missingId;
      }

      id = R.id.note_desc;
      EditText noteDesc = ViewBindings.findChildViewById(rootView, id);
      if (noteDesc == null) {
        break missingId;
      }

      id = R.id.reading;
      EditText reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.startread;
      Button startread = ViewBindings.findChildViewById(rootView, id);
      if (startread == null) {
        break missingId;
      }

      id = R.id.txt_componentmoctime;
      TextView txtComponentmoctime = ViewBindings.findChildViewById(rootView, id);
      if (txtComponentmoctime == null) {
        break missingId;
      }

      id = R.id.txt_componenttag;
      EditText txtComponenttag = ViewBindings.findChildViewById(rootView, id);
      if (txtComponenttag == null) {
        break missingId;
      }

      // The divider and title views are as required as the input fields; removing any one of them
      // from the layout makes every bind throw.
      id = R.id.txt_humidity_divider;
      TextView txtHumidityDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidityDivider == null) {
        break missingId;
      }

      id = R.id.txt_humidity_title;
      TextView txtHumidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidityTitle == null) {
        break missingId;
      }

      id = R.id.txt_lalb;
      EditText txtLalb = ViewBindings.findChildViewById(rootView, id);
      if (txtLalb == null) {
        break missingId;
      }

      id = R.id.txt_lc;
      TextView txtLc = ViewBindings.findChildViewById(rootView, id);
      if (txtLc == null) {
        break missingId;
      }

      id = R.id.txt_lcvalue;
      EditText txtLcvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtLcvalue == null) {
        break missingId;
      }

      id = R.id.txt_leakppm;
      EditText txtLeakppm = ViewBindings.findChildViewById(rootView, id);
      if (txtLeakppm == null) {
        break missingId;
      }

      id = R.id.txt_locadesc;
      TextView txtLocadesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLocadesc == null) {
        break missingId;
      }

      id = R.id.txt_notedesc;
      TextView txtNotedesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNotedesc == null) {
        break missingId;
      }

      id = R.id.txt_pressure_divider;
      TextView txtPressureDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureDivider == null) {
        break missingId;
      }

      id = R.id.txt_pressure_title;
      TextView txtPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureTitle == null) {
        break missingId;
      }

      id = R.id.txt_temperature_divider;
      TextView txtTemperatureDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureDivider == null) {
        break missingId;
      }

      id = R.id.txt_temperature_title;
      TextView txtTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.txt_wind_direction_divider;
      TextView txtWindDirectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtWindDirectionDivider == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, because most
      // neighbouring parameters share a type. The cast throws ClassCastException on a root that is
      // not a LinearLayout.
      return new ActivityRandominspectinfoBinding((LinearLayout) rootView, btnComplete,
          btnCompleteNext, locationdesc, noteDesc, reading, startread, txtComponentmoctime,
          txtComponenttag, txtHumidityDivider, txtHumidityTitle, txtLalb, txtLc, txtLcvalue,
          txtLeakppm, txtLocadesc, txtNotedesc, txtPressureDivider, txtPressureTitle,
          txtTemperatureDivider, txtTemperatureTitle, txtWindDirectionDivider);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a name ending in, for example, :id/txt_leakppm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
