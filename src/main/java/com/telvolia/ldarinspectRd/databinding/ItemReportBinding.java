/*
 * Binds the item_report layout, holding its LinearLayout root and fourteen TextViews as final
 * fields. inflate creates the view tree and optionally attaches it, then hands it to bind. bind
 * looks up all fourteen ids in a fixed order and stops at the first one absent from the tree. A
 * complete lookup yields the binding; a failed one throws NullPointerException carrying that
 * view's resource name. Callers use the public fields directly instead of calling findViewById
 * again.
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

public final class ItemReportBinding implements ViewBinding {
  /**
   * Same reference that getRoot returns; it is stored as LinearLayout, so callers get that type
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addtimeValue;

  @NonNull
  public final TextView cnumValue;

  @NonNull
  public final TextView forgetnumValue;

  @NonNull
  public final TextView inspectnumValue;

  @NonNull
  public final TextView leaknumValue;

  @NonNull
  public final TextView moctimeValue;

  @NonNull
  public final TextView txtAddtime;

  @NonNull
  public final TextView txtCnum;

  @NonNull
  public final TextView txtForgetnum;

  @NonNull
  public final TextView txtInspectnum;

  @NonNull
  public final TextView txtLeaknum;

  @NonNull
  public final TextView txtMoctime;

  @NonNull
  public final TextView txtUpdatetime;

  @NonNull
  public final TextView updatetimeValue;

  /**
   * Every parameter after rootView is a TextView, so the compiler cannot catch two arguments given
   * in swapped order; the call at the end of bind must match this parameter order exactly.
   */
  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull TextView addtimeValue,
      @NonNull TextView cnumValue, @NonNull TextView forgetnumValue,
      @NonNull TextView inspectnumValue, @NonNull TextView leaknumValue,
      @NonNull TextView moctimeValue, @NonNull TextView txtAddtime, @NonNull TextView txtCnum,
      @NonNull TextView txtForgetnum, @NonNull TextView txtInspectnum, @NonNull TextView txtLeaknum,
      @NonNull TextView txtMoctime, @NonNull TextView txtUpdatetime,
      @NonNull TextView updatetimeValue) {
    this.rootView = rootView;
    this.addtimeValue = addtimeValue;
    this.cnumValue = cnumValue;
    this.forgetnumValue = forgetnumValue;
    this.inspectnumValue = inspectnumValue;
    this.leaknumValue = leaknumValue;
    this.moctimeValue = moctimeValue;
    this.txtAddtime = txtAddtime;
    this.txtCnum = txtCnum;
    this.txtForgetnum = txtForgetnum;
    this.txtInspectnum = txtInspectnum;
    this.txtLeaknum = txtLeaknum;
    this.txtMoctime = txtMoctime;
    this.txtUpdatetime = txtUpdatetime;
    this.updatetimeValue = updatetimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was inflated or passed to bind, not a new one, so changes made through
    // it show up on screen.
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no layout params come from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose; the root is added below with
    // addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but when attachToParent is true it must be non-null,
      // or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labeled block stands in for fourteen nested ifs: every lookup sets id first, and a break
    // jumps straight to the throw with id still holding the failed lookup.
    missingId: {
      // The ids are checked in this order, with the *_value views first except updatetime_value,
      // which is checked last. If both cnum_value and txt_cnum are missing, only cnum_value is
      // reported.
      id = R.id.addtime_value;
      // findChildViewById searches only below rootView, so a matching id on rootView itself does
      // not count.
      TextView addtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (addtimeValue == null) {
        break missingId;
      }

      id = R.id.cnum_value;
      TextView cnumValue = ViewBindings.findChildViewById(rootView, id);
      if (cnumValue == null) {
        break missingId;
      }

      id = R.id.forgetnum_value;
      TextView forgetnumValue = ViewBindings.findChildViewById(rootView, id);
      if (forgetnumValue == null) {
        break missingId;
      }

      id = R.id.inspectnum_value;
      TextView inspectnumValue = ViewBindings.findChildViewById(rootView, id);
      if (inspectnumValue == null) {
        break missingId;
      }

      id = R.id.leaknum_value;
      TextView leaknumValue = ViewBindings.findChildViewById(rootView, id);
      if (leaknumValue == null) {
        break missingId;
      }

      id = R.id.moctime_value;
      TextView moctimeValue = ViewBindings.findChildViewById(rootView, id);
      if (moctimeValue == null) {
        break missingId;
      }

      id = R.id.txt_addtime;
      TextView txtAddtime = ViewBindings.findChildViewById(rootView, id);
      if (txtAddtime == null) {
        break missingId;
      }

      id = R.id.txt_cnum;
      TextView txtCnum = ViewBindings.findChildViewById(rootView, id);
      if (txtCnum == null) {
        break missingId;
      }

      id = R.id.txt_forgetnum;
      TextView txtForgetnum = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetnum == null) {
        break missingId;
      }

      id = R.id.txt_inspectnum;
      TextView txtInspectnum = ViewBindings.findChildViewById(rootView, id);
      if (txtInspectnum == null) {
        break missingId;
      }

      id = R.id.txt_leaknum;
      TextView txtLeaknum = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaknum == null) {
        break missingId;
      }

      id = R.id.txt_moctime;
      TextView txtMoctime = ViewBindings.findChildViewById(rootView, id);
      if (txtMoctime == null) {
        break missingId;
      }

      id = R.id.txt_updatetime;
      TextView txtUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatetime == null) {
        break missingId;
      }

      id = R.id.updatetime_value;
      TextView updatetimeValue = ViewBindings.findChildViewById(rootView, id);
      if (updatetimeValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups were non-null. The LinearLayout cast throws
      // ClassCastException if bind is given a root of another type.
      return new ItemReportBinding((LinearLayout) rootView, addtimeValue, cnumValue,
          forgetnumValue, inspectnumValue, leaknumValue, moctimeValue, txtAddtime, txtCnum,
          txtForgetnum, txtInspectnum, txtLeaknum, txtMoctime, txtUpdatetime, updatetimeValue);
    }
    // getResourceName turns the int into the resource's full name, giving a readable message such
    // as one ending in id/cnum_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
