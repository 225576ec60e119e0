/*
 * Binds activity_photoshow: a LinearLayout root with a RelativeLayout and three ImageViews,
 * photoImg, toNext and toUp. inflate builds the tree and hands it to bind. bind looks up the four
 * ids in field order and either returns a holder with all four or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivityPhotoshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView toNext;

  @NonNull
  public final ImageView toUp;

  /**
   * Three parameters share the type ImageView, so swapping toNext and toUp in a call would still
   * compile but wire each field to the other view.
   */
  private ActivityPhotoshowBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoImg,
      @NonNull RelativeLayout rel, @NonNull ImageView toNext, @NonNull ImageView toUp) {
    this.rootView = rootView;
    this.photoImg = photoImg;
    this.rel = rel;
    this.toNext = toNext;
    this.toUp = toUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null; with true, a null parent throws at addView
    // below.
    View root = inflater.inflate(R.layout.activity_photoshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoshowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if rel and toUp are both absent, photoImg is found, the rel lookup breaks out with
    // id = R.id.rel, and toUp is never searched, so only rel is reported.
    missingId: {
      id = R.id.photoImg;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.toNext;
      ImageView toNext = ViewBindings.findChildViewById(rootView, id);
      if (toNext == null) {
        break missingId;
      }

      id = R.id.toUp;
      ImageView toUp = ViewBindings.findChildViewById(rootView, id);
      if (toUp == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityPhotoshowBinding((LinearLayout) rootView, photoImg, rel, toNext, toUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
