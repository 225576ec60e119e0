/*
 * Binds the dialog_activity_clearusedtime layout, whose top view must be a LinearLayout, to five
 * typed children: three Buttons and two TextViews. inflate produces the tree from that layout and
 * passes the root to bind. bind searches below the root for each id and either returns a fully
 * populated object or throws a NullPointerException naming the first absent id.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class DialogActivityClearusedtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel is typed as a TextView, not a Button like the three clear controls, so callers can
   * rely only on TextView methods for it.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnClearGLM;

  @NonNull
  public final Button btnClearGLP;

  @NonNull
  public final Button btnClearZHP;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind, once every view is known to
   * exist.
   */
  private DialogActivityClearusedtimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnClearGLM, @NonNull Button btnClearGLP,
      @NonNull Button btnClearZHP, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearGLM = btnClearGLM;
    this.btnClearGLP = btnClearGLP;
    this.btnClearZHP = btnClearZHP;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no layout parameters built from its XML attributes and is left
   * detached.
   */
  @NonNull
  public static DialogActivityClearusedtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called.
   */
  @NonNull
  public static DialogActivityClearusedtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root for bind instead of
    // parent.
    View root = inflater.inflate(R.layout.dialog_activity_clearusedtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The declared types must match the layout, because each findChildViewById result is assigned to
   * the type declared for its field.
   */
  @NonNull
  public static DialogActivityClearusedtimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The three clear buttons are checked in GLM, GLP, ZHP order. If GLP and ZHP were both
      // missing, the message would name only btnClearGLP.
      id = R.id.btnClearGLM;
      Button btnClearGLM = ViewBindings.findChildViewById(rootView, id);
      if (btnClearGLM == null) {
        break missingId;
      }

      id = R.id.btnClearGLP;
      Button btnClearGLP = ViewBindings.findChildViewById(rootView, id);
      if (btnClearGLP == null) {
        break missingId;
      }

      id = R.id.btnClearZHP;
      Button btnClearZHP = ViewBindings.findChildViewById(rootView, id);
      if (btnClearZHP == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs last, after all five lookups have succeeded.
      return new DialogActivityClearusedtimeBinding((LinearLayout) rootView, btnCancel,
          btnClearGLM, btnClearGLP, btnClearZHP, txtTitle);
    }
    // The numeric id is turned into its resource name so that the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
