/*
 * Binds the item_seach layout: a LinearLayout root and four TextViews, kept in final fields. Both
 * inflate overloads build the view tree, optionally attach it, and then call bind. bind resolves
 * each id in turn and constructs the binding only if every view exists. It throws
 * NullPointerException naming the first missing id.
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

public final class ItemSeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divFooter;

  @NonNull
  public final TextView divGroup;

  @NonNull
  public final TextView divHeader;

  @NonNull
  public final TextView objName;

  /**
   * Reachable only through bind, which guarantees that each TextView passed here is non-null.
   */
  private ItemSeachBinding(@NonNull LinearLayout rootView, @NonNull TextView divFooter,
      @NonNull TextView divGroup, @NonNull TextView divHeader, @NonNull TextView objName) {
    this.rootView = rootView;
    this.divFooter = divFooter;
    this.divGroup = divGroup;
    this.divHeader = divHeader;
    this.objName = objName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; the root is added to parent with addView below, so
    // the returned binding wraps the layout's root view.
    View root = inflater.inflate(R.layout.item_seach, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeachBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is div_footer, div_group, div_header, then obj_name. If div_group and obj_name
    // are both absent, the exception names div_group, because the break happens there.
    missingId: {
      id = R.id.div_footer;
      TextView divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.div_group;
      TextView divGroup = ViewBindings.findChildViewById(rootView, id);
      if (divGroup == null) {
        break missingId;
      }

      id = R.id.div_header;
      TextView divHeader = ViewBindings.findChildViewById(rootView, id);
      if (divHeader == null) {
        break missingId;
      }

      id = R.id.obj_name;
      TextView objName = ViewBindings.findChildViewById(rootView, id);
      if (objName == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind has a LinearLayout as its root, otherwise
      // ClassCastException is thrown.
      return new ItemSeachBinding((LinearLayout) rootView, divFooter, divGroup, divHeader, objName);
    }
    // Replaces the integer id with its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
