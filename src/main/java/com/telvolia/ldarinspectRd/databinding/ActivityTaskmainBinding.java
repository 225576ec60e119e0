/*
 * Binds the task-main layout: six Buttons and four TextViews found under a LinearLayout root.
 * inflate creates the view tree and calls bind. bind checks each ID in a fixed order and calls the
 * private constructor only when all ten are present, otherwise it throws with the name of the
 * first missing one. Every reference is final, non-null and set once per binding.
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

public final class ActivityTaskmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here allinspect is bound as a Button, so this layout's view with that ID must be a Button or a
   * subclass of it. ActivityTaskmain2Binding binds the same ID as a LinearLayout, and each binding
   * checks only against its own layout.
   */
  @NonNull
  public final Button allinspect;

  @NonNull
  public final Button companyinfo;

  @NonNull
  public final Button locationainspect;

  @NonNull
  public final Button randominsoect;

  @NonNull
  public final Button showword;

  /**
   * The four txtDesc fields differ only in ID, so each of txt_desc1 to txt_desc4 must exist as a
   * TextView for bind to succeed.
   */
  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDesc3;

  @NonNull
  public final TextView txtDesc4;

  @NonNull
  public final Button uploaddata;

  private ActivityTaskmainBinding(@NonNull LinearLayout rootView, @NonNull Button allinspect,
      @NonNull Button companyinfo, @NonNull Button locationainspect, @NonNull Button randominsoect,
      @NonNull Button showword, @NonNull TextView txtDesc1, @NonNull TextView txtDesc2,
      @NonNull TextView txtDesc3, @NonNull TextView txtDesc4, @NonNull Button uploaddata) {
    this.rootView = rootView;
    this.allinspect = allinspect;
    this.companyinfo = companyinfo;
    this.locationainspect = locationainspect;
    this.randominsoect = randominsoect;
    this.showword = showword;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDesc3 = txtDesc3;
    this.txtDesc4 = txtDesc4;
    this.uploaddata = uploaddata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_taskmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskmainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // The ten lookups run in the order below. If txt_desc2 and txt_desc4 are both missing, the
    // first five Buttons and txt_desc1 are found, the txt_desc2 lookup breaks out, and txt_desc4
    // is never looked up.
    missingId: {
      id = R.id.allinspect;
      Button allinspect = ViewBindings.findChildViewById(rootView, id);
      if (allinspect == null) {
        break missingId;
      }

      id = R.id.companyinfo;
      Button companyinfo = ViewBindings.findChildViewById(rootView, id);
      if (companyinfo == null) {
        break missingId;
      }

      id = R.id.locationainspect;
      Button locationainspect = ViewBindings.findChildViewById(rootView, id);
      if (locationainspect == null) {
        break missingId;
      }

      id = R.id.randominsoect;
      Button randominsoect = ViewBindings.findChildViewById(rootView, id);
      if (randominsoect == null) {
        break missingId;
      }

      id = R.id.showword;
      Button showword = ViewBindings.findChildViewById(rootView, id);
      if (showword == null) {
        break missingId;
      }

      id = R.id.txt_desc1;
      TextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txt_desc2;
      TextView txtDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc2 == null) {
        break missingId;
      }

      id = R.id.txt_desc3;
      TextView txtDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc3 == null) {
        break missingId;
      }

      id = R.id.txt_desc4;
      TextView txtDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc4 == null) {
        break missingId;
      }

      id = R.id.uploaddata;
      Button uploaddata = ViewBindings.findChildViewById(rootView, id);
      if (uploaddata == null) {
        break missingId;
      }

      // The constructor's parameter order differs from the order of the field assignments, so
      // arguments must be passed in the constructor's order shown here.
      return new ActivityTaskmainBinding((LinearLayout) rootView, allinspect, companyinfo,
          locationainspect, randominsoect, showword, txtDesc1, txtDesc2, txtDesc3, txtDesc4,
          uploaddata);
    }
    // Only a break reaches this line, and id then holds the first absent view's ID. That ID is
    // turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
