/*
 * Binds the dialog_activity_forget layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to a parent only on request, and then hands the root to bind. bind looks
 * up each required child by id and builds the instance through the private constructor. The root
 * must be a LinearLayout and eight children must exist: two text buttons, a radio group, two radio
 * buttons and three more text views. If any lookup fails, no instance is produced and a
 * NullPointerException names the first missing id.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class DialogActivityForgetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final RadioGroup canTouchRadioGroup;

  @NonNull
  public final TextView forgetDesc;

  @NonNull
  public final TextView forgetTxt;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RadioButton yes;

  /**
   * Private, so bind is the only way to build an instance, and every field therefore holds a view
   * that bind found.
   */
  private DialogActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOK, @NonNull RadioGroup canTouchRadioGroup,
      @NonNull TextView forgetDesc, @NonNull TextView forgetTxt, @NonNull RadioButton no,
      @NonNull TextView txtTitle, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.canTouchRadioGroup = canTouchRadioGroup;
    this.forgetDesc = forgetDesc;
    this.forgetTxt = forgetTxt;
    this.no = no;
    this.txtTitle = txtTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes from the XML are not applied until the caller adds getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it, while false
    // defers the adding to the next step.
    View root = inflater.inflate(R.layout.dialog_activity_forget, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityForgetBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed. For
    // example, if btnCancel is found but btnOK is not, the block exits with id equal to
    // R.id.btnOK, and yes is never searched for.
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

      id = R.id.canTouchRadioGroup;
      RadioGroup canTouchRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (canTouchRadioGroup == null) {
        break missingId;
      }

      id = R.id.forget_desc;
      TextView forgetDesc = ViewBindings.findChildViewById(rootView, id);
      if (forgetDesc == null) {
        break missingId;
      }

      id = R.id.forget_txt;
      TextView forgetTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetTxt == null) {
        break missingId;
      }

      id = R.id.no;
      // The generic lookup casts to the local's declared type, so a view with this id that is not
      // a RadioButton throws ClassCastException rather than reporting a missing view.
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new DialogActivityForgetBinding((LinearLayout) rootView, btnCancel, btnOK,
          canTouchRadioGroup, forgetDesc, forgetTxt, no, txtTitle, yes);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
