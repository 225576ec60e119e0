/*
 * Binds the views of the activity_areainspect_child6 layout to typed final fields: a LinearLayout
 * root with two buttons, a list and a text view. bind finds each child by id and builds an
 * instance only if all four are found; otherwise it throws a NullPointerException naming the first
 * absent one. inflate builds the tree and passes it to bind.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityAreainspectChild6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adddata6;

  /**
   * Same object as the root, obtained by cast rather than lookup.
   */
  @NonNull
  public final LinearLayout child6;

  @NonNull
  public final ListView childlist6;

  @NonNull
  public final TextView editname6;

  @NonNull
  public final Button hidemsg6;

  /**
   * Private; bind is the only caller, after all four null checks pass.
   */
  private ActivityAreainspectChild6Binding(@NonNull LinearLayout rootView,
      @NonNull Button adddata6, @NonNull LinearLayout child6, @NonNull ListView childlist6,
      @NonNull TextView editname6, @NonNull Button hidemsg6) {
    this.rootView = rootView;
    this.adddata6 = adddata6;
    this.child6 = child6;
    this.childlist6 = childlist6;
    this.editname6 = editname6;
    this.hidemsg6 = hidemsg6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreainspectChild6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView, not by the inflater, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityAreainspectChild6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_areainspect_child6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With adddata6 and hidemsg6 both absent, adddata6 is reported, as lookups run in declaration
   * order.
   */
  @NonNull
  public static ActivityAreainspectChild6Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.adddata6;
      Button adddata6 = ViewBindings.findChildViewById(rootView, id);
      if (adddata6 == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      LinearLayout child6 = (LinearLayout) rootView;

      id = R.id.childlist6;
      ListView childlist6 = ViewBindings.findChildViewById(rootView, id);
      if (childlist6 == null) {
        break missingId;
      }

      id = R.id.editname6;
      TextView editname6 = ViewBindings.findChildViewById(rootView, id);
      if (editname6 == null) {
        break missingId;
      }

      id = R.id.hidemsg6;
      Button hidemsg6 = ViewBindings.findChildViewById(rootView, id);
      if (hidemsg6 == null) {
        break missingId;
      }

      return new ActivityAreainspectChild6Binding((LinearLayout) rootView, adddata6, child6,
          childlist6, editname6, hidemsg6);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
