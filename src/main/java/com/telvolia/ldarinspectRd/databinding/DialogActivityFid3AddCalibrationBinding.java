/*
 * Binds the dialog_activity_fid3_add_calibration layout, whose top view must be a LinearLayout, to
 * two TextViews and two EditTexts. inflate builds the tree from that layout and passes its root to
 * bind. bind finds each id below the root, in field order, and returns them together in one
 * object. If any id is absent, bind throws and names the first one. The binding only holds view
 * references; reading or checking the entered text is not done here.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class DialogActivityFid3AddCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  /**
   * txtRealPPM and txtTargetPPM are EditTexts, so user input is read from them, unlike the
   * txt-prefixed TextViews in the other dialogs.
   */
  @NonNull
  public final EditText txtRealPPM;

  @NonNull
  public final EditText txtTargetPPM;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view.
   */
  private DialogActivityFid3AddCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOK, @NonNull EditText txtRealPPM,
      @NonNull EditText txtTargetPPM) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.txtRealPPM = txtRealPPM;
    this.txtTargetPPM = txtTargetPPM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calling without a parent leaves the root detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static DialogActivityFid3AddCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so a parent must accompany
   * it.
   */
  @NonNull
  public static DialogActivityFid3AddCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which bind needs
    // to cast and search.
    View root = inflater.inflate(R.layout.dialog_activity_fid3_add_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityFid3AddCalibrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // Each lookup assigns its result to the type declared for its field, so the layout must
      // declare EditText for these two ids. If txtRealPPM and txtTargetPPM were both absent, only
      // txtRealPPM would be reported.
      id = R.id.txtRealPPM;
      EditText txtRealPPM = ViewBindings.findChildViewById(rootView, id);
      if (txtRealPPM == null) {
        break missingId;
      }

      id = R.id.txtTargetPPM;
      EditText txtTargetPPM = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetPPM == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root of another type fails here with
      // ClassCastException.
      return new DialogActivityFid3AddCalibrationBinding((LinearLayout) rootView, btnCancel, btnOK,
          txtRealPPM, txtTargetPPM);
    }
    // getResourceName converts the failing id into its full readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
