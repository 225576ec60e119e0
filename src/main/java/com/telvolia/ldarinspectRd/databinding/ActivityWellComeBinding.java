/*
 * Binds the well-come layout, whose root is a RelativeLayout holding one ImageView referenced as
 * txtNoDataHint. The inflate overloads build the tree and hand it to bind. bind looks up that
 * single ID and constructs the binding or throws.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityWellComeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view with ID txtNoDataHint must be an ImageView or a subclass of
   * it. A different type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView txtNoDataHint;

  private ActivityWellComeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView txtNoDataHint) {
    this.rootView = rootView;
    this.txtNoDataHint = txtNoDataHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_well_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellComeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // A missing txtNoDataHint is the only case that breaks out. A root that is not a
    // RelativeLayout fails on the cast in the return.
    missingId: {
      id = R.id.txtNoDataHint;
      ImageView txtNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataHint == null) {
        break missingId;
      }

      return new ActivityWellComeBinding((RelativeLayout) rootView, txtNoDataHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
