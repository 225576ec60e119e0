/*
 * Wraps the view tree of R.layout.activity_taskadd in an object with typed references to one
 * Button, two EditTexts and five TextViews under a LinearLayout root. Both inflate overloads end
 * in bind. bind looks up each ID in turn and is the only caller of the private constructor. Every
 * field is final and set once, so a binding stays tied to the tree it was built from.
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

public final class ActivityTaskaddBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText txtCompanyname;

  @NonNull
  public final EditText txtCompanytype;

  @NonNull
  public final TextView txtHumidityDivider;

  @NonNull
  public final TextView txtHumidityTitle;

  @NonNull
  public final TextView txtTemperatureDivider;

  @NonNull
  public final TextView txtTemperatureTitle;

  @NonNull
  public final TextView versionTxt;

  private ActivityTaskaddBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull EditText txtCompanyname, @NonNull EditText txtCompanytype,
      @NonNull TextView txtHumidityDivider, @NonNull TextView txtHumidityTitle,
      @NonNull TextView txtTemperatureDivider, @NonNull TextView txtTemperatureTitle,
      @NonNull TextView versionTxt) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.txtCompanyname = txtCompanyname;
    this.txtCompanytype = txtCompanytype;
    this.txtHumidityDivider = txtHumidityDivider;
    this.txtHumidityTitle = txtHumidityTitle;
    this.txtTemperatureDivider = txtTemperatureDivider;
    this.txtTemperatureTitle = txtTemperatureTitle;
    this.versionTxt = versionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskaddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which is what bind
    // needs. The parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_taskadd, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskaddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run in declaration order, so only the first absent view is reported. If both
    // txt_companytype and version_txt are missing, the message names txt_companytype.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.txt_companyname;
      EditText txtCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyname == null) {
        break missingId;
      }

      id = R.id.txt_companytype;
      EditText txtCompanytype = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanytype == null) {
        break missingId;
      }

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

      id = R.id.version_txt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException even though
      // every child was found.
      return new ActivityTaskaddBinding((LinearLayout) rootView, btnComplete, txtCompanyname,
          txtCompanytype, txtHumidityDivider, txtHumidityTitle, txtTemperatureDivider,
          txtTemperatureTitle, versionTxt);
    }
    // This line is reached only by a break, so id still holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
