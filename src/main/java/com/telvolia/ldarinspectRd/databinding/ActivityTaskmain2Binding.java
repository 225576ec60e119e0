/*
 * Exposes the task-main-2 layout as four LinearLayouts and three Buttons under a LinearLayout
 * root. Both inflate overloads funnel into bind. bind resolves each ID in a fixed order and either
 * builds the binding or throws, naming the first absent view. The fields are final and set once,
 * so a binding refers only to the tree it was bound to.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityTaskmain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID allinspect in this layout must be a LinearLayout or a subclass of it.
   * findChildViewById is generic, and the assignment in bind casts its result, throwing
   * ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout allinspect;

  @NonNull
  public final LinearLayout companyinfo;

  @NonNull
  public final Button exportdata;

  @NonNull
  public final LinearLayout locationainspect;

  @NonNull
  public final LinearLayout randominsoect;

  @NonNull
  public final Button showword;

  @NonNull
  public final Button uploaddata;

  private ActivityTaskmain2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout allinspect,
      @NonNull LinearLayout companyinfo, @NonNull Button exportdata,
      @NonNull LinearLayout locationainspect, @NonNull LinearLayout randominsoect,
      @NonNull Button showword, @NonNull Button uploaddata) {
    this.rootView = rootView;
    this.allinspect = allinspect;
    this.companyinfo = companyinfo;
    this.exportdata = exportdata;
    this.locationainspect = locationainspect;
    this.randominsoect = randominsoect;
    this.showword = showword;
    this.uploaddata = uploaddata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskmain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskmain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // casts, while the parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.activity_taskmain2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskmain2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each step stores the ID before the lookup, so after a break id names the missing view. If
    // only showword is absent, the five earlier lookups succeed and the message names showword,
    // and uploaddata is never looked up.
    missingId: {
      id = R.id.allinspect;
      LinearLayout allinspect = ViewBindings.findChildViewById(rootView, id);
      if (allinspect == null) {
        break missingId;
      }

      id = R.id.companyinfo;
      LinearLayout companyinfo = ViewBindings.findChildViewById(rootView, id);
      if (companyinfo == null) {
        break missingId;
      }

      id = R.id.exportdata;
      Button exportdata = ViewBindings.findChildViewById(rootView, id);
      if (exportdata == null) {
        break missingId;
      }

      id = R.id.locationainspect;
      LinearLayout locationainspect = ViewBindings.findChildViewById(rootView, id);
      if (locationainspect == null) {
        break missingId;
      }

      id = R.id.randominsoect;
      LinearLayout randominsoect = ViewBindings.findChildViewById(rootView, id);
      if (randominsoect == null) {
        break missingId;
      }

      id = R.id.showword;
      Button showword = ViewBindings.findChildViewById(rootView, id);
      if (showword == null) {
        break missingId;
      }

      id = R.id.uploaddata;
      Button uploaddata = ViewBindings.findChildViewById(rootView, id);
      if (uploaddata == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast is the last check, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view exception.
      return new ActivityTaskmain2Binding((LinearLayout) rootView, allinspect, companyinfo,
          exportdata, locationainspect, randominsoect, showword, uploaddata);
    }
    // getResourceName needs the root's Resources to know id. The name it returns makes the
    // exception point at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
