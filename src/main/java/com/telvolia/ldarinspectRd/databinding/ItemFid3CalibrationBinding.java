/*
 * Binds item_fid3_calibration to ten typed child views under a RelativeLayout root. The children
 * are two buttons, one LinearLayout container, two RelativeLayout containers and five text views.
 * inflate builds the tree detached, attaches it to a parent only when asked, and passes the root
 * to bind. bind looks up the ten ids in field order and hands them to the private constructor. If
 * any lookup returns null, no binding is built and a NullPointerException carries the resource
 * name of the first id that failed.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ItemFid3CalibrationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike a plain View, because bind casts the root to that class; a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCalibrationDel;

  @NonNull
  public final Button btnCalibrationIns;

  /**
   * The containers are bound as ordinary children by their own ids, separately from the root.
   */
  @NonNull
  public final LinearLayout llCalibrationItem;

  @NonNull
  public final RelativeLayout rlCalItemOperBar;

  @NonNull
  public final RelativeLayout rlItemCalibration;

  @NonNull
  public final TextView txtCalItemDate;

  @NonNull
  public final TextView txtCalItemTargetPPM;

  @NonNull
  public final TextView txtCalItemValInsKW;

  @NonNull
  public final TextView txtCalItemValInsPPM;

  @NonNull
  public final TextView txtCalItemValRealPPM;

  /**
   * Private, so bind is the only path to an instance, and all ten fields then hold found views.
   */
  private ItemFid3CalibrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCalibrationDel, @NonNull Button btnCalibrationIns,
      @NonNull LinearLayout llCalibrationItem, @NonNull RelativeLayout rlCalItemOperBar,
      @NonNull RelativeLayout rlItemCalibration, @NonNull TextView txtCalItemDate,
      @NonNull TextView txtCalItemTargetPPM, @NonNull TextView txtCalItemValInsKW,
      @NonNull TextView txtCalItemValInsPPM, @NonNull TextView txtCalItemValRealPPM) {
    this.rootView = rootView;
    this.btnCalibrationDel = btnCalibrationDel;
    this.btnCalibrationIns = btnCalibrationIns;
    this.llCalibrationItem = llCalibrationItem;
    this.rlCalItemOperBar = rlCalItemOperBar;
    this.rlItemCalibration = rlItemCalibration;
    this.txtCalItemDate = txtCalItemDate;
    this.txtCalItemTargetPPM = txtCalItemTargetPPM;
    this.txtCalItemValInsKW = txtCalItemValInsKW;
    this.txtCalItemValInsPPM = txtCalItemValInsPPM;
    this.txtCalItemValRealPPM = txtCalItemValRealPPM;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFid3CalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes are not applied until the caller
    // places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFid3CalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create layout params for the
    // root from it.
    View root = inflater.inflate(R.layout.item_fid3_calibration, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFid3CalibrationBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in field order: the two buttons, then the three containers, then the five text
    // views. Example: if both txtCalItemDate and txtCalItemValInsKW are absent, the exception
    // names txtCalItemDate because it is checked first.
    missingId: {
      id = R.id.btnCalibrationDel;
      Button btnCalibrationDel = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibrationDel == null) {
        break missingId;
      }

      id = R.id.btnCalibrationIns;
      Button btnCalibrationIns = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibrationIns == null) {
        break missingId;
      }

      id = R.id.llCalibrationItem;
      // The lookup casts to the declared local type, so a view with this id that is not a
      // LinearLayout throws ClassCastException at this assignment rather than reaching the break.
      LinearLayout llCalibrationItem = ViewBindings.findChildViewById(rootView, id);
      if (llCalibrationItem == null) {
        break missingId;
      }

      id = R.id.rlCalItemOperBar;
      // The same type rule applies here: this id must belong to a RelativeLayout.
      RelativeLayout rlCalItemOperBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalItemOperBar == null) {
        break missingId;
      }

      id = R.id.rlItemCalibration;
      RelativeLayout rlItemCalibration = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCalibration == null) {
        break missingId;
      }

      id = R.id.txtCalItemDate;
      TextView txtCalItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCalItemDate == null) {
        break missingId;
      }

      id = R.id.txtCalItemTargetPPM;
      TextView txtCalItemTargetPPM = ViewBindings.findChildViewById(rootView, id);
      if (txtCalItemTargetPPM == null) {
        break missingId;
      }

      id = R.id.txtCalItemValInsKW;
      TextView txtCalItemValInsKW = ViewBindings.findChildViewById(rootView, id);
      if (txtCalItemValInsKW == null) {
        break missingId;
      }

      id = R.id.txtCalItemValInsPPM;
      TextView txtCalItemValInsPPM = ViewBindings.findChildViewById(rootView, id);
      if (txtCalItemValInsPPM == null) {
        break missingId;
      }

      id = R.id.txtCalItemValRealPPM;
      TextView txtCalItemValRealPPM = ViewBindings.findChildViewById(rootView, id);
      if (txtCalItemValRealPPM == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so the constructor never
      // receives null.
      return new ItemFid3CalibrationBinding((RelativeLayout) rootView, btnCalibrationDel,
          btnCalibrationIns, llCalibrationItem, rlCalItemOperBar, rlItemCalibration,
          txtCalItemDate, txtCalItemTargetPPM, txtCalItemValInsKW, txtCalItemValInsPPM,
          txtCalItemValRealPPM);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
