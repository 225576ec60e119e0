/*
 * Holds the single ListView inside the task-list layout's LinearLayout root. The inflate overloads
 * create the layout and pass it to bind, and bind is the only path to the private constructor, so
 * the ListView reference is never null.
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

public final class ActivityTasklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView tasklistview;

  private ActivityTasklistBinding(@NonNull LinearLayout rootView, @NonNull ListView tasklistview) {
    this.rootView = rootView;
    this.tasklistview = tasklistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    // Attaching, when requested, is done by the next lines.
    View root = inflater.inflate(R.layout.activity_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasklistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // With one lookup, the only way to break out is a missing tasklistview. A root that is not a
    // LinearLayout fails on the cast in the return instead.
    missingId: {
      id = R.id.tasklistview;
      ListView tasklistview = ViewBindings.findChildViewById(rootView, id);
      if (tasklistview == null) {
        break missingId;
      }

      return new ActivityTasklistBinding((LinearLayout) rootView, tasklistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
