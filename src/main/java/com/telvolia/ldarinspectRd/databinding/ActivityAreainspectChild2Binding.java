/*
 * Binds the views of the activity_areainspect_child2 layout to typed final fields: a LinearLayout
 * root holding a list, one text field, a radio group and the yes and no radio buttons. inflate
 * builds the tree and hands its root to bind. bind finds each child by id and either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityAreainspectChild2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adddata2;

  @NonNull
  public final RadioGroup canTouchRadioGroup2;

  /**
   * Same instance as the root; bind casts rather than searches for it.
   */
  @NonNull
  public final LinearLayout child2;

  @NonNull
  public final ListView childlist2;

  @NonNull
  public final EditText childvalue21;

  @NonNull
  public final TextView editname2;

  @NonNull
  public final Button hidemsg2;

  /**
   * no and yes are looked up separately from canTouchRadioGroup2; bind does not check that they
   * sit inside that group.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView txtChildname;

  @NonNull
  public final RadioButton yes;

  /**
   * Only bind calls this, after all lookups succeed.
   */
  private ActivityAreainspectChild2Binding(@NonNull LinearLayout rootView,
      @NonNull Button adddata2, @NonNull RadioGroup canTouchRadioGroup2,
      @NonNull LinearLayout child2, @NonNull ListView childlist2, @NonNull EditText childvalue21,
      @NonNull TextView editname2, @NonNull Button hidemsg2, @NonNull RadioButton no,
      @NonNull TextView txtChildname, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.adddata2 = adddata2;
    this.canTouchRadioGroup2 = canTouchRadioGroup2;
    this.child2 = child2;
    this.childlist2 = childlist2;
    this.childvalue21 = childvalue21;
    this.editname2 = editname2;
    this.hidemsg2 = hidemsg2;
    this.no = no;
    this.txtChildname = txtChildname;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreainspectChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent lends layout parameters only, then adds the root itself
   * when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAreainspectChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_areainspect_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes which id is reported: adddata2 first, then canTouchRadioGroup2, and so on
   * down to yes. If canTouchRadioGroup2 and yes are both absent, the error names
   * canTouchRadioGroup2.
   */
  @NonNull
  public static ActivityAreainspectChild2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.adddata2;
      Button adddata2 = ViewBindings.findChildViewById(rootView, id);
      if (adddata2 == null) {
        break missingId;
      }

      id = R.id.canTouchRadioGroup2;
      RadioGroup canTouchRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (canTouchRadioGroup2 == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-LinearLayout root fails with ClassCastException
      // only after adddata2 and canTouchRadioGroup2 were found.
      LinearLayout child2 = (LinearLayout) rootView;

      id = R.id.childlist2;
      ListView childlist2 = ViewBindings.findChildViewById(rootView, id);
      if (childlist2 == null) {
        break missingId;
      }

      id = R.id.childvalue21;
      EditText childvalue21 = ViewBindings.findChildViewById(rootView, id);
      if (childvalue21 == null) {
        break missingId;
      }

      id = R.id.editname2;
      TextView editname2 = ViewBindings.findChildViewById(rootView, id);
      if (editname2 == null) {
        break missingId;
      }

      id = R.id.hidemsg2;
      Button hidemsg2 = ViewBindings.findChildViewById(rootView, id);
      if (hidemsg2 == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.txt_childname;
      TextView txtChildname = ViewBindings.findChildViewById(rootView, id);
      if (txtChildname == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new ActivityAreainspectChild2Binding((LinearLayout) rootView, adddata2,
          canTouchRadioGroup2, child2, childlist2, childvalue21, editname2, hidemsg2, no,
          txtChildname, yes);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
