/*
 * Connects the activity_photoedit layout to typed references to an ImageView, a RelativeLayout and
 * a Signatureview2 pad under a LinearLayout root. Both inflate overloads build the view tree and
 * hand it to bind, which finds the three views and passes them to the private constructor. A
 * layout lacking any of the three ids fails at once with a NullPointerException naming that id, so
 * no partly filled object is ever returned.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.view.Signatureview2;

public final class ActivityPhotoeditBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its type is LinearLayout because bind casts
   * the passed view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoedit;

  @NonNull
  public final RelativeLayout relPhotoedit;

  @NonNull
  public final Signatureview2 signaturePad;

  /**
   * Private, so bind is the only way in, and every field is non-null whenever an instance exists.
   */
  private ActivityPhotoeditBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoedit,
      @NonNull RelativeLayout relPhotoedit, @NonNull Signatureview2 signaturePad) {
    this.rootView = rootView;
    this.photoedit = photoedit;
    this.relPhotoedit = relPhotoedit;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree stays detached, and with no parent its root
   * gets no LayoutParams from one.
   */
  @NonNull
  public static ActivityPhotoeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated layout itself is returned rather than the
    // parent. The parent only supplies LayoutParams, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_photoedit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoeditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first missing view,
    // and later ids are not checked.
    missingId: {
      id = R.id.photoedit;
      ImageView photoedit = ViewBindings.findChildViewById(rootView, id);
      if (photoedit == null) {
        break missingId;
      }

      id = R.id.rel_photoedit;
      RelativeLayout relPhotoedit = ViewBindings.findChildViewById(rootView, id);
      if (relPhotoedit == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      Signatureview2 signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all three
      // lookups succeeded.
      return new ActivityPhotoeditBinding((LinearLayout) rootView, photoedit, relPhotoedit,
          signaturePad);
    }
    // getResourceName yields the package:type/entry form, so a missing signature_pad gives a
    // message ending in :id/signature_pad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
