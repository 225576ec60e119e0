/*
 * Binds the views of the activity_areainspect_child1 layout, whose root is a LinearLayout, to
 * typed final fields. The inflate methods build the view tree and pass its root to bind. bind
 * looks up each required child by id and returns an instance only if all are found; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ActivityAreainspectChild1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adddata1;

  /**
   * Not found by id: bind casts the root itself, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout child1;

  @NonNull
  public final ListView childlist1;

  @NonNull
  public final EditText childvalue11;

  @NonNull
  public final EditText childvalue12;

  @NonNull
  public final EditText childvalue13;

  @NonNull
  public final TextView editname1;

  @NonNull
  public final Button hidemsg1;

  @NonNull
  public final TextView txtChildname;

  @NonNull
  public final TextView txtChildname2;

  @NonNull
  public final TextView txtChildname3;

  /**
   * Private, so bind's null checks cover every argument of every instance.
   */
  private ActivityAreainspectChild1Binding(@NonNull LinearLayout rootView,
      @NonNull Button adddata1, @NonNull LinearLayout child1, @NonNull ListView childlist1,
      @NonNull EditText childvalue11, @NonNull EditText childvalue12,
      @NonNull EditText childvalue13, @NonNull TextView editname1, @NonNull Button hidemsg1,
      @NonNull TextView txtChildname, @NonNull TextView txtChildname2,
      @NonNull TextView txtChildname3) {
    this.rootView = rootView;
    this.adddata1 = adddata1;
    this.child1 = child1;
    this.childlist1 = childlist1;
    this.childvalue11 = childvalue11;
    this.childvalue12 = childvalue12;
    this.childvalue13 = childvalue13;
    this.editname1 = editname1;
    this.hidemsg1 = hidemsg1;
    this.txtChildname = txtChildname;
    this.txtChildname2 = txtChildname2;
    this.txtChildname3 = txtChildname3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreainspectChild1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout parameters and the root is added
   * by hand afterwards; a true attachToParent therefore needs a non-null parent. The result still
   * passes through bind, so a layout lacking a required id fails here.
   */
  @NonNull
  public static ActivityAreainspectChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_areainspect_child1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first absent one is reported, even if several are
   * gone; with both childlist1 and editname1 absent, the message names childlist1.
   */
  @NonNull
  public static ActivityAreainspectChild1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id;
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.adddata1;
      Button adddata1 = ViewBindings.findChildViewById(rootView, id);
      if (adddata1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout child1 = (LinearLayout) rootView;

      id = R.id.childlist1;
      ListView childlist1 = ViewBindings.findChildViewById(rootView, id);
      if (childlist1 == null) {
        break missingId;
      }

      id = R.id.childvalue11;
      EditText childvalue11 = ViewBindings.findChildViewById(rootView, id);
      if (childvalue11 == null) {
        break missingId;
      }

      id = R.id.childvalue12;
      EditText childvalue12 = ViewBindings.findChildViewById(rootView, id);
      if (childvalue12 == null) {
        break missingId;
      }

      id = R.id.childvalue13;
      EditText childvalue13 = ViewBindings.findChildViewById(rootView, id);
      if (childvalue13 == null) {
        break missingId;
      }

      id = R.id.editname1;
      TextView editname1 = ViewBindings.findChildViewById(rootView, id);
      if (editname1 == null) {
        break missingId;
      }

      id = R.id.hidemsg1;
      Button hidemsg1 = ViewBindings.findChildViewById(rootView, id);
      if (hidemsg1 == null) {
        break missingId;
      }

      id = R.id.txt_childname;
      TextView txtChildname = ViewBindings.findChildViewById(rootView, id);
      if (txtChildname == null) {
        break missingId;
      }

      id = R.id.txt_childname2;
      TextView txtChildname2 = ViewBindings.findChildViewById(rootView, id);
      if (txtChildname2 == null) {
        break missingId;
      }

      id = R.id.txt_childname3;
      TextView txtChildname3 = ViewBindings.findChildViewById(rootView, id);
      if (txtChildname3 == null) {
        break missingId;
      }

      return new ActivityAreainspectChild1Binding((LinearLayout) rootView, adddata1, child1,
          childlist1, childvalue11, childvalue12, childvalue13, editname1, hidemsg1, txtChildname,
          txtChildname2, txtChildname3);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends with
    // something like id/childvalue12 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
