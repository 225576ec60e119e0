/*
 * Binds activity_report: two TextView and LinearLayout pairs, forget_txt with forgetlistview and
 * leak_txt with leaklistview, plus a taskname TextView under a LinearLayout root. bind resolves
 * the five ids in field order and throws on the first missing one. inflate builds the tree and
 * delegates to bind. Despite their names, forgetlistview and leaklistview are LinearLayouts, not
 * ListViews, and take no adapter.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetTxt;

  /**
   * Typed LinearLayout, so ListView methods such as setAdapter are not available on this field.
   */
  @NonNull
  public final LinearLayout forgetlistview;

  @NonNull
  public final TextView leakTxt;

  @NonNull
  public final LinearLayout leaklistview;

  @NonNull
  public final TextView taskname;

  /**
   * Private. The two TextView/LinearLayout pairs share types, so swapped arguments would compile
   * but mix up the forget and leak views.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TextView forgetTxt,
      @NonNull LinearLayout forgetlistview, @NonNull TextView leakTxt,
      @NonNull LinearLayout leaklistview, @NonNull TextView taskname) {
    this.rootView = rootView;
    this.forgetTxt = forgetTxt;
    this.forgetlistview = forgetlistview;
    this.leakTxt = leakTxt;
    this.leaklistview = leaklistview;
    this.taskname = taskname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the report layout's own root is returned; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if leak_txt is missing, forget_txt and forgetlistview are found first, the break
    // leaves id = R.id.leak_txt, and leaklistview and taskname are never looked up.
    missingId: {
      id = R.id.forget_txt;
      TextView forgetTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetTxt == null) {
        break missingId;
      }

      id = R.id.forgetlistview;
      LinearLayout forgetlistview = ViewBindings.findChildViewById(rootView, id);
      if (forgetlistview == null) {
        break missingId;
      }

      id = R.id.leak_txt;
      TextView leakTxt = ViewBindings.findChildViewById(rootView, id);
      if (leakTxt == null) {
        break missingId;
      }

      id = R.id.leaklistview;
      LinearLayout leaklistview = ViewBindings.findChildViewById(rootView, id);
      if (leaklistview == null) {
        break missingId;
      }

      id = R.id.taskname;
      TextView taskname = ViewBindings.findChildViewById(rootView, id);
      if (taskname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, forgetTxt, forgetlistview, leakTxt,
          leaklistview, taskname);
    }
    // Runs only after a break; the thrown message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
