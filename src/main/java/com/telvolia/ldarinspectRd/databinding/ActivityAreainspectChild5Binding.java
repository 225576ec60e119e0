/*
 * Binds the views of the activity_areainspect_child5 layout to typed final fields: a LinearLayout
 * root with two buttons, a list, one text field and two text views. bind resolves each child by id
 * and returns an instance only when all are present; otherwise it throws a NullPointerException
 * with the first absent id's name. The inflate methods build the tree and route it through bind.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityAreainspectChild5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adddata5;

  /**
   * The root itself, cast in bind; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout child5;

  @NonNull
  public final ListView childlist5;

  @NonNull
  public final EditText childvalue51;

  @NonNull
  public final TextView editname5;

  @NonNull
  public final Button hidemsg5;

  @NonNull
  public final TextView txtChildname;

  /**
   * Private, so every instance passes bind's null checks first.
   */
  private ActivityAreainspectChild5Binding(@NonNull LinearLayout rootView,
      @NonNull Button adddata5, @NonNull LinearLayout child5, @NonNull ListView childlist5,
      @NonNull EditText childvalue51, @NonNull TextView editname5, @NonNull Button hidemsg5,
      @NonNull TextView txtChildname) {
    this.rootView = rootView;
    this.adddata5 = adddata5;
    this.child5 = child5;
    this.childlist5 = childlist5;
    this.childvalue51 = childvalue51;
    this.editname5 = editname5;
    this.hidemsg5 = hidemsg5;
    this.txtChildname = txtChildname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreainspectChild5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent just supplies layout parameters; a true attachToParent
   * adds the root via addView and requires a non-null parent.
   */
  @NonNull
  public static ActivityAreainspectChild5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_areainspect_child5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in declaration order and the first failure is the one reported; if
   * childlist5 and txtChildname are both absent, childlist5 is named.
   */
  @NonNull
  public static ActivityAreainspectChild5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.adddata5;
      Button adddata5 = ViewBindings.findChildViewById(rootView, id);
      if (adddata5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout child5 = (LinearLayout) rootView;

      id = R.id.childlist5;
      ListView childlist5 = ViewBindings.findChildViewById(rootView, id);
      if (childlist5 == null) {
        break missingId;
      }

      id = R.id.childvalue51;
      EditText childvalue51 = ViewBindings.findChildViewById(rootView, id);
      if (childvalue51 == null) {
        break missingId;
      }

      id = R.id.editname5;
      TextView editname5 = ViewBindings.findChildViewById(rootView, id);
      if (editname5 == null) {
        break missingId;
      }

      id = R.id.hidemsg5;
      Button hidemsg5 = ViewBindings.findChildViewById(rootView, id);
      if (hidemsg5 == null) {
        break missingId;
      }

      id = R.id.txt_childname;
      TextView txtChildname = ViewBindings.findChildViewById(rootView, id);
      if (txtChildname == null) {
        break missingId;
      }

      return new ActivityAreainspectChild5Binding((LinearLayout) rootView, adddata5, child5,
          childlist5, childvalue51, editname5, hidemsg5, txtChildname);
    }
    // Only a break reaches here; getResourceName renders the failed id as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
