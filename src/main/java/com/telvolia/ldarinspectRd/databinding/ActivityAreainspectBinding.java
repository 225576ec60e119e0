/*
 * Binds the activity_areainspect layout: a LinearLayout root holding two required Button children.
 * inflate builds the layout unattached, adds it to the parent only on request, and passes the root
 * to bind. bind looks up areainspect_next then areainspect_save and builds the immutable binding,
 * or throws a NullPointerException naming the first ID it could not find.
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

public final class ActivityAreainspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button areainspectNext;

  @NonNull
  public final Button areainspectSave;

  private ActivityAreainspectBinding(@NonNull LinearLayout rootView, @NonNull Button areainspectNext,
      @NonNull Button areainspectSave) {
    this.rootView = rootView;
    this.areainspectNext = areainspectNext;
    this.areainspectSave = areainspectSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreainspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreainspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind requires; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_areainspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreainspectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If areainspect_next is absent, id keeps its value and areainspect_save is never searched.
      id = R.id.areainspect_next;
      Button areainspectNext = ViewBindings.findChildViewById(rootView, id);
      if (areainspectNext == null) {
        break missingId;
      }

      id = R.id.areainspect_save;
      Button areainspectSave = ViewBindings.findChildViewById(rootView, id);
      if (areainspectSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAreainspectBinding((LinearLayout) rootView, areainspectNext,
          areainspectSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
