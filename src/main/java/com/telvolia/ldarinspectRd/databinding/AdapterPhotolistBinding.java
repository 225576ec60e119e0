/*
 * Binds the adapter_photolist layout, whose top view must be a LinearLayout, to one ImageButton,
 * one ImageView and one TextView. inflate builds the tree and passes its root to bind. bind
 * returns an object with all three fields set, or it throws and names the first id it could not
 * find.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class AdapterPhotolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton delItem;

  @NonNull
  public final ImageView imgicon;

  @NonNull
  public final TextView photoName;

  /**
   * The constructor is private, so the only path to an instance is bind, after every lookup has
   * returned non-null.
   */
  private AdapterPhotolistBinding(@NonNull LinearLayout rootView, @NonNull ImageButton delItem,
      @NonNull ImageView imgicon, @NonNull TextView photoName) {
    this.rootView = rootView;
    this.delItem = delItem;
    this.imgicon = imgicon;
    this.photoName = photoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_photolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind looks up del_item, imgicon and photo_name in that order. With both imgicon and photo_name
   * missing, the message names imgicon alone.
   */
  @NonNull
  public static AdapterPhotolistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.del_item;
      ImageButton delItem = ViewBindings.findChildViewById(rootView, id);
      if (delItem == null) {
        break missingId;
      }

      id = R.id.imgicon;
      ImageView imgicon = ViewBindings.findChildViewById(rootView, id);
      if (imgicon == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = ViewBindings.findChildViewById(rootView, id);
      if (photoName == null) {
        break missingId;
      }

      // Unlike a binding that casts first, the cast here runs only after all three children were
      // found. A root that is not a LinearLayout therefore throws ClassCastException at this
      // point.
      return new AdapterPhotolistBinding((LinearLayout) rootView, delItem, imgicon, photoName);
    }
    // This converts the integer id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
