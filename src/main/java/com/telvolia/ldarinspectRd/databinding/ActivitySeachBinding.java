/*
 * Binds activity_seach, a LinearLayout root holding one ListView named seachResult. Both inflate
 * overloads finish in bind, which returns the holder or throws if that list is absent.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivitySeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on an instance, because the private constructor is reached only after bind has
   * found the view.
   */
  @NonNull
  public final ListView seachResult;

  private ActivitySeachBinding(@NonNull LinearLayout rootView, @NonNull ListView seachResult) {
    this.rootView = rootView;
    this.seachResult = seachResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams and returns the inflated root; attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single check, so the only id that can ever be reported is R.id.seachResult.
    missingId: {
      id = R.id.seachResult;
      ListView seachResult = ViewBindings.findChildViewById(rootView, id);
      if (seachResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException on a root that is not a LinearLayout.
      return new ActivitySeachBinding((LinearLayout) rootView, seachResult);
    }
    // getResourceName gives the full resource name, for example one ending in :id/seachResult,
    // which concat joins to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
