/*
 * Inflates the title_del layout, holding its two ImageViews and its TextView under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks the three ids up in a fixed
 * order and either constructs the binding or throws for the first one missing, so no partly filled
 * binding is ever produced.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class TitleDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBack;

  /**
   * Non-null once constructed; bind checks it after title_back and before title_text.
   */
  @NonNull
  public final ImageView titleDelete;

  @NonNull
  public final TextView titleText;

  private TitleDelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBack,
      @NonNull ImageView titleDelete, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleDelete = titleDelete;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDelBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and built without a parent, so nothing supplies layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only to build fitting layout params, with attaching done
    // on the next lines; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps out of this block past the return, so the code after it runs only when a
    // lookup failed and id names that view; for example, with title_back and title_delete present
    // and title_text absent, id ends as R.id.title_text.
    missingId: {
      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_delete;
      ImageView titleDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleDelete == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other view type throws ClassCastException
      // here.
      return new TitleDelBinding((RelativeLayout) rootView, titleBack, titleDelete, titleText);
    }
    // The name has the form "package:type/entry", e.g.
    // "com.telvolia.ldarinspectRd:id/title_delete" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
