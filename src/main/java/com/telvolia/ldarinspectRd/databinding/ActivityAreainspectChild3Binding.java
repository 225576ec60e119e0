/*
 * Binds the views of the activity_areainspect_child3 layout to typed final fields: a LinearLayout
 * root with a list, a text field, the canTouchRadioGroup3 group and the yes3 and no3 buttons.
 * inflate builds the view tree and hands its root to bind. bind resolves every child by id and
 * returns an instance only when none is absent; otherwise it throws a NullPointerException with
 * the first absent id's name.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityAreainspectChild3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adddata3;

  @NonNull
  public final RadioGroup canTouchRadioGroup3;

  /**
   * Holds the root itself, cast in bind, so child3 and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout child3;

  @NonNull
  public final ListView childlist3;

  @NonNull
  public final EditText childvalue31;

  @NonNull
  public final TextView editname3;

  @NonNull
  public final Button hidemsg3;

  /**
   * Found by its own id, independently of canTouchRadioGroup3; bind never checks which group holds
   * it.
   */
  @NonNull
  public final RadioButton no3;

  @NonNull
  public final TextView txtChildname;

  @NonNull
  public final RadioButton yes3;

  /**
   * Private: every instance comes from bind, so each field is non-null.
   */
  private ActivityAreainspectChild3Binding(@NonNull LinearLayout rootView,
      @NonNull Button adddata3, @NonNull RadioGroup canTouchRadioGroup3,
      @NonNull LinearLayout child3, @NonNull ListView childlist3, @NonNull EditText childvalue31,
      @NonNull TextView editname3, @NonNull Button hidemsg3, @NonNull RadioButton no3,
      @NonNull TextView txtChildname, @NonNull RadioButton yes3) {
    this.rootView = rootView;
    this.adddata3 = adddata3;
    this.canTouchRadioGroup3 = canTouchRadioGroup3;
    this.child3 = child3;
    this.childlist3 = childlist3;
    this.childvalue31 = childvalue31;
    this.editname3 = editname3;
    this.hidemsg3 = hidemsg3;
    this.no3 = no3;
    this.txtChildname = txtChildname;
    this.yes3 = yes3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreainspectChild3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only shapes the layout parameters. Attachment
   * happens via addView, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAreainspectChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_areainspect_child3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id in declaration order that cannot be found; for example, with editname3
   * and no3 both absent, only editname3 is named in the exception.
   */
  @NonNull
  public static ActivityAreainspectChild3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed for
    // the code after it.
    missingId: {
      id = R.id.adddata3;
      Button adddata3 = ViewBindings.findChildViewById(rootView, id);
      if (adddata3 == null) {
        break missingId;
      }

      id = R.id.canTouchRadioGroup3;
      RadioGroup canTouchRadioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (canTouchRadioGroup3 == null) {
        break missingId;
      }

      // Needs no null check since rootView is non-null, but throws ClassCastException if the root
      // is some other view type.
      LinearLayout child3 = (LinearLayout) rootView;

      id = R.id.childlist3;
      ListView childlist3 = ViewBindings.findChildViewById(rootView, id);
      if (childlist3 == null) {
        break missingId;
      }

      id = R.id.childvalue31;
      EditText childvalue31 = ViewBindings.findChildViewById(rootView, id);
      if (childvalue31 == null) {
        break missingId;
      }

      id = R.id.editname3;
      TextView editname3 = ViewBindings.findChildViewById(rootView, id);
      if (editname3 == null) {
        break missingId;
      }

      id = R.id.hidemsg3;
      Button hidemsg3 = ViewBindings.findChildViewById(rootView, id);
      if (hidemsg3 == null) {
        break missingId;
      }

      id = R.id.no3;
      RadioButton no3 = ViewBindings.findChildViewById(rootView, id);
      if (no3 == null) {
        break missingId;
      }

      id = R.id.txt_childname;
      TextView txtChildname = ViewBindings.findChildViewById(rootView, id);
      if (txtChildname == null) {
        break missingId;
      }

      id = R.id.yes3;
      RadioButton yes3 = ViewBindings.findChildViewById(rootView, id);
      if (yes3 == null) {
        break missingId;
      }

      return new ActivityAreainspectChild3Binding((LinearLayout) rootView, adddata3,
          canTouchRadioGroup3, child3, childlist3, childvalue31, editname3, hidemsg3, no3,
          txtChildname, yes3);
    }
    // Turns the failed int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
