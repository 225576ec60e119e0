/*
 * Inflates the title_del_clear layout and holds five child views, two TextViews and three
 * ImageViews, under a RelativeLayout root. The inflate overloads produce a root view and hand it
 * to bind, which looks up each id in a fixed order and either returns a binding with every field
 * filled or throws a NullPointerException naming the first absent id. Callers keep the returned
 * object and read its public fields rather than repeating lookups.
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

public final class TitleDelClearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleAI;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleClear;

  @NonNull
  public final ImageView titleDelete;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so construction goes through bind and all five views are known to be non-null.
   */
  private TitleDelClearBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleAI,
      @NonNull ImageView titleBack, @NonNull ImageView titleClear, @NonNull ImageView titleDelete,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleAI = titleAI;
    this.titleBack = titleBack;
    this.titleClear = titleClear;
    this.titleDelete = titleDelete;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDelClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDelClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params while the add is done
    // separately; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.title_del_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDelClearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups sets which id is reported: if title_clear and title_text are both
    // absent, the break at title_clear fires first and id holds R.id.title_clear.
    missingId: {
      id = R.id.title_AI;
      TextView titleAI = ViewBindings.findChildViewById(rootView, id);
      if (titleAI == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_clear;
      ImageView titleClear = ViewBindings.findChildViewById(rootView, id);
      if (titleClear == null) {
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

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TitleDelClearBinding((RelativeLayout) rootView, titleAI, titleBack, titleClear,
          titleDelete, titleText);
    }
    // The exception is a NullPointerException even though no reference was dereferenced, so
    // callers catching it see that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
