/*
 * Binds item_ble to a LinearLayout root with one ImageView, bleIcon, and six text views. The text
 * views cover address, name and connection state, plus three div_ views named for header, group
 * and footer. inflate builds the tree detached, adds it to a parent only on request, and always
 * ends in bind. bind looks up the seven children in a fixed order and either stores them in final
 * fields or throws a NullPointerException naming the first absent id.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ItemBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bleAddress;

  @NonNull
  public final TextView bleConnState;

  @NonNull
  public final ImageView bleIcon;

  @NonNull
  public final TextView bleName;

  @NonNull
  public final TextView divFooter;

  @NonNull
  public final TextView divGroup;

  @NonNull
  public final TextView divHeader;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private ItemBleBinding(@NonNull LinearLayout rootView, @NonNull TextView bleAddress,
      @NonNull TextView bleConnState, @NonNull ImageView bleIcon, @NonNull TextView bleName,
      @NonNull TextView divFooter, @NonNull TextView divGroup, @NonNull TextView divHeader) {
    this.rootView = rootView;
    this.bleAddress = bleAddress;
    this.bleConnState = bleConnState;
    this.bleIcon = bleIcon;
    this.bleName = bleName;
    this.divFooter = divFooter;
    this.divGroup = divGroup;
    this.divHeader = divHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is left for the caller to add, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent gives the root matching layout params, while false leaves the attaching to
    // the next step.
    View root = inflater.inflate(R.layout.item_ble, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if bleAddress, ble_conn_State and bleIcon exist but bleName does not, the break
    // leaves id at R.id.bleName, and the three div_ views are never searched for.
    missingId: {
      id = R.id.bleAddress;
      TextView bleAddress = ViewBindings.findChildViewById(rootView, id);
      if (bleAddress == null) {
        break missingId;
      }

      // The resource id is spelled ble_conn_State, while the field it fills is bleConnState.
      id = R.id.ble_conn_State;
      TextView bleConnState = ViewBindings.findChildViewById(rootView, id);
      if (bleConnState == null) {
        break missingId;
      }

      id = R.id.bleIcon;
      // The generic lookup casts to ImageView at this assignment, so a view with this id of
      // another class throws ClassCastException instead of the missing-view exception.
      ImageView bleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bleIcon == null) {
        break missingId;
      }

      id = R.id.bleName;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      id = R.id.div_footer;
      TextView divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.div_group;
      TextView divGroup = ViewBindings.findChildViewById(rootView, id);
      if (divGroup == null) {
        break missingId;
      }

      id = R.id.div_header;
      TextView divHeader = ViewBindings.findChildViewById(rootView, id);
      if (divHeader == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast then requires a LinearLayout.
      return new ItemBleBinding((LinearLayout) rootView, bleAddress, bleConnState, bleIcon, bleName,
          divFooter, divGroup, divHeader);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
