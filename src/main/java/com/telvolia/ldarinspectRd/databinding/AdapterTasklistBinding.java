/*
 * Binds the adapter_tasklist layout, whose top view must be a LinearLayout, to seven typed
 * children: five TextViews and two ImageViews. inflate creates the tree from that layout and
 * passes its top view to bind. bind finds each child by id below the root and returns them in one
 * object, or stops at the first absent id and throws naming it. After construction every public
 * field is non-null, and the object does nothing more than hold these references.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class AdapterTasklistBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leakNum;

  @NonNull
  public final TextView noNum;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final TextView taskname;

  @NonNull
  public final ImageView updateTask;

  /**
   * The constructor is private, so only bind creates instances, and it does so after checking each
   * lookup for null.
   */
  private AdapterTasklistBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull ImageView icon, @NonNull TextView leakNum, @NonNull TextView noNum,
      @NonNull TextView taskDate, @NonNull TextView taskname, @NonNull ImageView updateTask) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.icon = icon;
    this.leakNum = leakNum;
    this.noNum = noNum;
    this.taskDate = taskDate;
    this.taskname = taskname;
    this.updateTask = updateTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so no layout parameters are built for the root element and nothing is
   * attached.
   */
  @NonNull
  public static AdapterTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be supplied, since addView is called on it.
   */
  @NonNull
  public static AdapterTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts and
    // searches; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.adapter_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be used on an already-inflated adapter_tasklist view. A view from another layout
   * fails at its first missing id.
   */
  @NonNull
  public static AdapterTasklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure. With all_num and no_num both missing, only all_num is
      // reported.
      id = R.id.all_num;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.leak_num;
      TextView leakNum = ViewBindings.findChildViewById(rootView, id);
      if (leakNum == null) {
        break missingId;
      }

      id = R.id.no_num;
      TextView noNum = ViewBindings.findChildViewById(rootView, id);
      if (noNum == null) {
        break missingId;
      }

      // The ids mix naming styles (taskDate next to leak_num), and the Java field names follow
      // each id as written in the layout.
      id = R.id.taskDate;
      TextView taskDate = ViewBindings.findChildViewById(rootView, id);
      if (taskDate == null) {
        break missingId;
      }

      id = R.id.taskname;
      TextView taskname = ViewBindings.findChildViewById(rootView, id);
      if (taskname == null) {
        break missingId;
      }

      id = R.id.update_task;
      ImageView updateTask = ViewBindings.findChildViewById(rootView, id);
      if (updateTask == null) {
        break missingId;
      }

      // The root is cast only here, after all seven finds succeed. A non-LinearLayout root throws
      // ClassCastException at this point.
      return new AdapterTasklistBinding((LinearLayout) rootView, allNum, icon, leakNum, noNum,
          taskDate, taskname, updateTask);
    }
    // getResourceName converts the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
