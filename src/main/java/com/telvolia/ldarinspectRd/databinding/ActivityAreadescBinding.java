/*
 * Holds typed references to the views of the activity_areadesc layout, so callers reach each one
 * without repeated lookups. inflate builds the layout unattached, optionally adds it to a parent,
 * and hands the root to bind. bind finds the thirty required children by ID in a fixed order and
 * passes them, with the root cast to LinearLayout, to the private constructor. A layout lacking
 * any of those IDs yields a NullPointerException naming the first absent one, so a binding is
 * either complete or not created at all. Every field is final and set once.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvolia.ldarinspectRd.R;

public final class ActivityAreadescBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and comes from a successful lookup in bind, so it is never
   * null on a built binding.
   */
  @NonNull
  public final ImageView addphoto;

  @NonNull
  public final Button btnComplete;

  /**
   * The group and the two radio buttons no4 and yes4 are bound as separate fields, each found by
   * its own ID.
   */
  @NonNull
  public final RadioGroup canTouchRadioGroup4;

  @NonNull
  public final EditText cnumValue;

  @NonNull
  public final EditText lalcValue;

  @NonNull
  public final EditText lcValue;

  @NonNull
  public final RadioButton no4;

  @NonNull
  public final EditText noaddcomponent;

  /**
   * photoPage is the androidx ViewPager; no adapter or listener is attached here.
   */
  @NonNull
  public final ViewPager photoPage;

  @NonNull
  public final ImageView photosource;

  @NonNull
  public final ImageView photovalue;

  @NonNull
  public final TextView picnumtxt;

  @NonNull
  public final EditText plannumValue;

  @NonNull
  public final EditText quesdesc;

  @NonNull
  public final RelativeLayout relCnum;

  @NonNull
  public final RelativeLayout relLc;

  @NonNull
  public final RelativeLayout relNoadd;

  @NonNull
  public final RelativeLayout relPhoto;

  @NonNull
  public final RelativeLayout relPlannum;

  @NonNull
  public final RelativeLayout relVoc;

  @NonNull
  public final TextView tagNameIcon;

  @NonNull
  public final TextView txtCnum;

  @NonNull
  public final TextView txtLalc;

  @NonNull
  public final TextView txtLc;

  @NonNull
  public final TextView txtNoadd;

  @NonNull
  public final TextView txtPlancnum;

  @NonNull
  public final TextView txtQuesdesc;

  @NonNull
  public final TextView txtVoc;

  @NonNull
  public final EditText vocValue;

  @NonNull
  public final RadioButton yes4;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument
   * passed its null check.
   */
  private ActivityAreadescBinding(@NonNull LinearLayout rootView, @NonNull ImageView addphoto,
      @NonNull Button btnComplete, @NonNull RadioGroup canTouchRadioGroup4,
      @NonNull EditText cnumValue, @NonNull EditText lalcValue, @NonNull EditText lcValue,
      @NonNull RadioButton no4, @NonNull EditText noaddcomponent, @NonNull ViewPager photoPage,
      @NonNull ImageView photosource, @NonNull ImageView photovalue, @NonNull TextView picnumtxt,
      @NonNull EditText plannumValue, @NonNull EditText quesdesc, @NonNull RelativeLayout relCnum,
      @NonNull RelativeLayout relLc, @NonNull RelativeLayout relNoadd,
      @NonNull RelativeLayout relPhoto, @NonNull RelativeLayout relPlannum,
      @NonNull RelativeLayout relVoc, @NonNull TextView tagNameIcon, @NonNull TextView txtCnum,
      @NonNull TextView txtLalc, @NonNull TextView txtLc, @NonNull TextView txtNoadd,
      @NonNull TextView txtPlancnum, @NonNull TextView txtQuesdesc, @NonNull TextView txtVoc,
      @NonNull EditText vocValue, @NonNull RadioButton yes4) {
    this.rootView = rootView;
    // The assignments follow the parameter order, which matches the argument order in bind;
    // reordering one without the other would silently swap views of the same type.
    this.addphoto = addphoto;
    this.btnComplete = btnComplete;
    this.canTouchRadioGroup4 = canTouchRadioGroup4;
    this.cnumValue = cnumValue;
    this.lalcValue = lalcValue;
    this.lcValue = lcValue;
    this.no4 = no4;
    this.noaddcomponent = noaddcomponent;
    this.photoPage = photoPage;
    this.photosource = photosource;
    this.photovalue = photovalue;
    this.picnumtxt = picnumtxt;
    this.plannumValue = plannumValue;
    this.quesdesc = quesdesc;
    this.relCnum = relCnum;
    this.relLc = relLc;
    this.relNoadd = relNoadd;
    this.relPhoto = relPhoto;
    this.relPlannum = relPlannum;
    this.relVoc = relVoc;
    this.tagNameIcon = tagNameIcon;
    this.txtCnum = txtCnum;
    this.txtLalc = txtLalc;
    this.txtLc = txtLc;
    this.txtNoadd = txtNoadd;
    this.txtPlancnum = txtPlancnum;
    this.txtQuesdesc = txtQuesdesc;
    this.txtVoc = txtVoc;
    this.vocValue = vocValue;
    this.yes4 = yes4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call; the binding creates no new views after
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityAreadescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams for the root, so layout_
    // attributes on the root element are not applied until the caller adds it to a container that
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreadescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself rather
    // than the parent, which bind needs; the root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_areadesc, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreadescBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if btn_complete is absent, id equals R.id.btn_complete and no later view is
      // searched.
      id = R.id.addphoto;
      // findChildViewById searches only below rootView, so an ID on the root itself does not
      // count; a view found with the right ID but another class fails with ClassCastException at
      // this assignment.
      ImageView addphoto = ViewBindings.findChildViewById(rootView, id);
      if (addphoto == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are missing: the
      // earliest in this sequence wins.
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.canTouchRadioGroup4;
      RadioGroup canTouchRadioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (canTouchRadioGroup4 == null) {
        break missingId;
      }

      id = R.id.cnum_value;
      EditText cnumValue = ViewBindings.findChildViewById(rootView, id);
      if (cnumValue == null) {
        break missingId;
      }

      id = R.id.lalc_value;
      EditText lalcValue = ViewBindings.findChildViewById(rootView, id);
      if (lalcValue == null) {
        break missingId;
      }

      id = R.id.lc_value;
      EditText lcValue = ViewBindings.findChildViewById(rootView, id);
      if (lcValue == null) {
        break missingId;
      }

      id = R.id.no4;
      RadioButton no4 = ViewBindings.findChildViewById(rootView, id);
      if (no4 == null) {
        break missingId;
      }

      id = R.id.noaddcomponent;
      EditText noaddcomponent = ViewBindings.findChildViewById(rootView, id);
      if (noaddcomponent == null) {
        break missingId;
      }

      id = R.id.photo_page;
      ViewPager photoPage = ViewBindings.findChildViewById(rootView, id);
      if (photoPage == null) {
        break missingId;
      }

      id = R.id.photosource;
      ImageView photosource = ViewBindings.findChildViewById(rootView, id);
      if (photosource == null) {
        break missingId;
      }

      id = R.id.photovalue;
      ImageView photovalue = ViewBindings.findChildViewById(rootView, id);
      if (photovalue == null) {
        break missingId;
      }

      id = R.id.picnumtxt;
      TextView picnumtxt = ViewBindings.findChildViewById(rootView, id);
      if (picnumtxt == null) {
        break missingId;
      }

      id = R.id.plannum_value;
      EditText plannumValue = ViewBindings.findChildViewById(rootView, id);
      if (plannumValue == null) {
        break missingId;
      }

      id = R.id.quesdesc;
      EditText quesdesc = ViewBindings.findChildViewById(rootView, id);
      if (quesdesc == null) {
        break missingId;
      }

      id = R.id.rel_cnum;
      RelativeLayout relCnum = ViewBindings.findChildViewById(rootView, id);
      if (relCnum == null) {
        break missingId;
      }

      id = R.id.rel_lc;
      RelativeLayout relLc = ViewBindings.findChildViewById(rootView, id);
      if (relLc == null) {
        break missingId;
      }

      id = R.id.rel_noadd;
      RelativeLayout relNoadd = ViewBindings.findChildViewById(rootView, id);
      if (relNoadd == null) {
        break missingId;
      }

      id = R.id.rel_photo;
      RelativeLayout relPhoto = ViewBindings.findChildViewById(rootView, id);
      if (relPhoto == null) {
        break missingId;
      }

      id = R.id.rel_plannum;
      RelativeLayout relPlannum = ViewBindings.findChildViewById(rootView, id);
      if (relPlannum == null) {
        break missingId;
      }

      id = R.id.rel_voc;
      RelativeLayout relVoc = ViewBindings.findChildViewById(rootView, id);
      if (relVoc == null) {
        break missingId;
      }

      // The resource ID tagName_icon keeps its mixed case, while the field follows camel case as
      // tagNameIcon.
      id = R.id.tagName_icon;
      TextView tagNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagNameIcon == null) {
        break missingId;
      }

      id = R.id.txt_cnum;
      TextView txtCnum = ViewBindings.findChildViewById(rootView, id);
      if (txtCnum == null) {
        break missingId;
      }

      id = R.id.txt_lalc;
      TextView txtLalc = ViewBindings.findChildViewById(rootView, id);
      if (txtLalc == null) {
        break missingId;
      }

      id = R.id.txt_lc;
      TextView txtLc = ViewBindings.findChildViewById(rootView, id);
      if (txtLc == null) {
        break missingId;
      }

      id = R.id.txt_noadd;
      TextView txtNoadd = ViewBindings.findChildViewById(rootView, id);
      if (txtNoadd == null) {
        break missingId;
      }

      id = R.id.txt_plancnum;
      TextView txtPlancnum = ViewBindings.findChildViewById(rootView, id);
      if (txtPlancnum == null) {
        break missingId;
      }

      id = R.id.txt_quesdesc;
      TextView txtQuesdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtQuesdesc == null) {
        break missingId;
      }

      id = R.id.txt_voc;
      TextView txtVoc = ViewBindings.findChildViewById(rootView, id);
      if (txtVoc == null) {
        break missingId;
      }

      id = R.id.voc_value;
      EditText vocValue = ViewBindings.findChildViewById(rootView, id);
      if (vocValue == null) {
        break missingId;
      }

      // yes4 is the last required child; passing this check means all thirty were found.
      id = R.id.yes4;
      RadioButton yes4 = ViewBindings.findChildViewById(rootView, id);
      if (yes4 == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a non-LinearLayout root with all
      // IDs present fails with ClassCastException, not the missing-view error.
      return new ActivityAreadescBinding((LinearLayout) rootView, addphoto, btnComplete,
          canTouchRadioGroup4, cnumValue, lalcValue, lcValue, no4, noaddcomponent, photoPage,
          photosource, photovalue, picnumtxt, plannumValue, quesdesc, relCnum, relLc, relNoadd,
          relPhoto, relPlannum, relVoc, tagNameIcon, txtCnum, txtLalc, txtLc, txtNoadd, txtPlancnum,
          txtQuesdesc, txtVoc, vocValue, yes4);
    }
    // Gives the full name, e.g. "com.telvolia.ldarinspectRd:id/btn_complete", for the first ID
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // the message carries the full resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
