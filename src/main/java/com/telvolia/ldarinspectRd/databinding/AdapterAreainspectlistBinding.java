/*
 * Binds the adapter_areainspectlist layout to typed fields. inflate builds the view tree and hands
 * its top view to bind, which looks up twelve child views by id and stores them, with the root, in
 * one object whose fields never change. The root must be a LinearLayout and is exposed both
 * through getRoot and as adapterarealist. bind either returns an object with every field set or
 * throws, so no public field is null after construction. The class sets no text, values or
 * listeners on the views itself.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class AdapterAreainspectlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout instance as rootView, because bind casts the root itself instead
   * of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout adapterarealist;

  @NonNull
  public final Button adddata;

  @NonNull
  public final LinearLayout childquestions;

  @NonNull
  public final EditText childvalue;

  @NonNull
  public final Button deletechild;

  @NonNull
  public final Button editchild;

  @NonNull
  public final TextView editname;

  @NonNull
  public final Button hidemsg;

  @NonNull
  public final ImageView photovalue;

  @NonNull
  public final TextView txtChildname;

  @NonNull
  public final TextView txtChildvaluedesc;

  @NonNull
  public final TextView txtChildvaluetime;

  @NonNull
  public final TextView txtWindDirectionDivider;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null before calling it.
   */
  private AdapterAreainspectlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterarealist, @NonNull Button adddata,
      @NonNull LinearLayout childquestions, @NonNull EditText childvalue,
      @NonNull Button deletechild, @NonNull Button editchild, @NonNull TextView editname,
      @NonNull Button hidemsg, @NonNull ImageView photovalue, @NonNull TextView txtChildname,
      @NonNull TextView txtChildvaluedesc, @NonNull TextView txtChildvaluetime,
      @NonNull TextView txtWindDirectionDivider) {
    this.rootView = rootView;
    this.adapterarealist = adapterarealist;
    this.adddata = adddata;
    this.childquestions = childquestions;
    this.childvalue = childvalue;
    this.deletechild = deletechild;
    this.editchild = editchild;
    this.editname = editname;
    this.hidemsg = hidemsg;
    this.photovalue = photovalue;
    this.txtChildname = txtChildname;
    this.txtChildvaluedesc = txtChildvaluedesc;
    this.txtChildvaluetime = txtChildvaluetime;
    this.txtWindDirectionDivider = txtWindDirectionDivider;
  }

  /**
   * This satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater has no container to build layout parameters for the root
   * element, and the returned root is not attached to anything.
   */
  @NonNull
  public static AdapterAreainspectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced for addView.
   */
  @NonNull
  public static AdapterAreainspectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root rather
    // than parent, which bind needs to cast and search. The parent still supplies layout
    // parameters, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.adapter_areainspectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to come from adapter_areainspectlist. If it is not a LinearLayout, the
   * first line fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public static AdapterAreainspectlistBinding bind(@NonNull View rootView) {
    LinearLayout adapterarealist = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.adddata;
      // findChildViewById searches only below rootView and returns null when the id is absent, so
      // a layout lacking adddata ends the block here.
      Button adddata = ViewBindings.findChildViewById(rootView, id);
      if (adddata == null) {
        break missingId;
      }

      id = R.id.childquestions;
      LinearLayout childquestions = ViewBindings.findChildViewById(rootView, id);
      if (childquestions == null) {
        break missingId;
      }

      id = R.id.childvalue;
      EditText childvalue = ViewBindings.findChildViewById(rootView, id);
      if (childvalue == null) {
        break missingId;
      }

      id = R.id.deletechild;
      Button deletechild = ViewBindings.findChildViewById(rootView, id);
      if (deletechild == null) {
        break missingId;
      }

      id = R.id.editchild;
      Button editchild = ViewBindings.findChildViewById(rootView, id);
      if (editchild == null) {
        break missingId;
      }

      id = R.id.editname;
      TextView editname = ViewBindings.findChildViewById(rootView, id);
      if (editname == null) {
        break missingId;
      }

      id = R.id.hidemsg;
      Button hidemsg = ViewBindings.findChildViewById(rootView, id);
      if (hidemsg == null) {
        break missingId;
      }

      id = R.id.photovalue;
      ImageView photovalue = ViewBindings.findChildViewById(rootView, id);
      if (photovalue == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first gap. If txt_childname and
      // txt_childvaluetime were both absent, only txt_childname would be reported.
      id = R.id.txt_childname;
      TextView txtChildname = ViewBindings.findChildViewById(rootView, id);
      if (txtChildname == null) {
        break missingId;
      }

      id = R.id.txt_childvaluedesc;
      TextView txtChildvaluedesc = ViewBindings.findChildViewById(rootView, id);
      if (txtChildvaluedesc == null) {
        break missingId;
      }

      id = R.id.txt_childvaluetime;
      TextView txtChildvaluetime = ViewBindings.findChildViewById(rootView, id);
      if (txtChildvaluetime == null) {
        break missingId;
      }

      id = R.id.txt_wind_direction_divider;
      TextView txtWindDirectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtWindDirectionDivider == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. rootView is cast again for the
      // private root field, which ends up the same object as adapterarealist.
      return new AdapterAreainspectlistBinding((LinearLayout) rootView, adapterarealist, adddata,
          childquestions, childvalue, deletechild, editchild, editname, hidemsg, photovalue,
          txtChildname, txtChildvaluedesc, txtChildvaluetime, txtWindDirectionDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view, for example ending in id/hidemsg when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
