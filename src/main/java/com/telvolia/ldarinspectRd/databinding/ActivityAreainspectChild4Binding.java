/*
 * Binds the views of the activity_areainspect_child4 layout, rooted in a LinearLayout, to typed
 * final fields, including the canTouchRadioGroup4 group and the yes4 and no4 buttons. Callers get
 * an instance from inflate, which builds the tree, or from bind on an existing tree. bind looks
 * each child up by id and throws a NullPointerException naming the first absent id, so a returned
 * binding always has every field set.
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

public final class ActivityAreainspectChild4Binding implements ViewBinding {
  /**
   * Shared with child4: both hold the root cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adddata4;

  @NonNull
  public final RadioGroup canTouchRadioGroup4;

  @NonNull
  public final LinearLayout child4;

  @NonNull
  public final ListView childlist4;

  @NonNull
  public final EditText childvalue41;

  @NonNull
  public final TextView editname4;

  @NonNull
  public final Button hidemsg4;

  @NonNull
  public final RadioButton no4;

  /**
   * Uses id txt_childname, as the other bindings here do; the search stays inside this root, so
   * the shared name does not clash.
   */
  @NonNull
  public final TextView txtChildname;

  @NonNull
  public final RadioButton yes4;

  /**
   * Called only from bind once all lookups have succeeded.
   */
  private ActivityAreainspectChild4Binding(@NonNull LinearLayout rootView,
      @NonNull Button adddata4, @NonNull RadioGroup canTouchRadioGroup4,
      @NonNull LinearLayout child4, @NonNull ListView childlist4, @NonNull EditText childvalue41,
      @NonNull TextView editname4, @NonNull Button hidemsg4, @NonNull RadioButton no4,
      @NonNull TextView txtChildname, @NonNull RadioButton yes4) {
    this.rootView = rootView;
    this.adddata4 = adddata4;
    this.canTouchRadioGroup4 = canTouchRadioGroup4;
    this.child4 = child4;
    this.childlist4 = childlist4;
    this.childvalue41 = childvalue41;
    this.editname4 = editname4;
    this.hidemsg4 = hidemsg4;
    this.no4 = no4;
    this.txtChildname = txtChildname;
    this.yes4 = yes4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreainspectChild4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attachToParent true adds the root through addView and so
   * needs a non-null parent. bind then validates the new tree.
   */
  @NonNull
  public static ActivityAreainspectChild4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_areainspect_child4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for reporting: with adddata4 and childvalue41 both absent, the first lookup
   * fails and adddata4 is named.
   */
  @NonNull
  public static ActivityAreainspectChild4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // Any null result breaks out here with id still set to that lookup's id, bypassing the return.
    missingId: {
      id = R.id.adddata4;
      Button adddata4 = ViewBindings.findChildViewById(rootView, id);
      if (adddata4 == null) {
        break missingId;
      }

      id = R.id.canTouchRadioGroup4;
      RadioGroup canTouchRadioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (canTouchRadioGroup4 == null) {
        break missingId;
      }

      // The root is the child4 view itself, so it is cast, not searched for; a different root type
      // throws ClassCastException.
      LinearLayout child4 = (LinearLayout) rootView;

      id = R.id.childlist4;
      ListView childlist4 = ViewBindings.findChildViewById(rootView, id);
      if (childlist4 == null) {
        break missingId;
      }

      id = R.id.childvalue41;
      EditText childvalue41 = ViewBindings.findChildViewById(rootView, id);
      if (childvalue41 == null) {
        break missingId;
      }

      id = R.id.editname4;
      TextView editname4 = ViewBindings.findChildViewById(rootView, id);
      if (editname4 == null) {
        break missingId;
      }

      id = R.id.hidemsg4;
      Button hidemsg4 = ViewBindings.findChildViewById(rootView, id);
      if (hidemsg4 == null) {
        break missingId;
      }

      id = R.id.no4;
      RadioButton no4 = ViewBindings.findChildViewById(rootView, id);
      if (no4 == null) {
        break missingId;
      }

      id = R.id.txt_childname;
      TextView txtChildname = ViewBindings.findChildViewById(rootView, id);
      if (txtChildname == null) {
        break missingId;
      }

      id = R.id.yes4;
      RadioButton yes4 = ViewBindings.findChildViewById(rootView, id);
      if (yes4 == null) {
        break missingId;
      }

      return new ActivityAreainspectChild4Binding((LinearLayout) rootView, adddata4,
          canTouchRadioGroup4, child4, childlist4, childvalue41, editname4, hidemsg4, no4,
          txtChildname, yes4);
    }
    // Converts the failing id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
