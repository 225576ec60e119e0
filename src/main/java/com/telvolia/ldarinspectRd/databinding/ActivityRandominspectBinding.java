/*
 * Binds activity_randominspect, whose root is a RelativeLayout, to three Buttons, a ListView, a
 * LinearLayout, an EditText and a nested TitleBaseWithbackBinding for the title_list view. bind
 * checks the seven ids in order and stops at the first one that is missing. It then wraps the
 * title_list view in its own binding before building the holder. inflate only produces the tree
 * and delegates to bind, so both paths share the same checks.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

public final class ActivityRandominspectBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings here, because bind
   * casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ListView raninspectlist;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final LinearLayout searchParam;

  @NonNull
  public final EditText tagStr;

  /**
   * Holds the nested binding object for the title_list view, not the view itself.
   */
  @NonNull
  public final TitleBaseWithbackBinding titleList;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivityRandominspectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnUpload, @NonNull ListView raninspectlist, @NonNull Button searchBtn,
      @NonNull LinearLayout searchParam, @NonNull EditText tagStr,
      @NonNull TitleBaseWithbackBinding titleList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnUpload = btnUpload;
    this.raninspectlist = raninspectlist;
    this.searchBtn = searchBtn;
    this.searchParam = searchParam;
    this.tagStr = tagStr;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandominspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandominspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; attaching to parent, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_randominspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandominspectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reset before every lookup, so the exception below always names the lookup that failed.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.raninspectlist;
      ListView raninspectlist = ViewBindings.findChildViewById(rootView, id);
      if (raninspectlist == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_param;
      LinearLayout searchParam = ViewBindings.findChildViewById(rootView, id);
      if (searchParam == null) {
        break missingId;
      }

      id = R.id.tag_str;
      EditText tagStr = ViewBindings.findChildViewById(rootView, id);
      if (tagStr == null) {
        break missingId;
      }

      id = R.id.title_list;
      // Found as a plain View because it is only handed on to the nested binding on the next line.
      View titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }
      // Any exception thrown by TitleBaseWithbackBinding.bind is not caught here, so it reaches
      // the caller instead of the message built below.
      TitleBaseWithbackBinding binding_titleList = TitleBaseWithbackBinding.bind(titleList);

      // Casts to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityRandominspectBinding((RelativeLayout) rootView, btnAdd, btnUpload,
          raninspectlist, searchBtn, searchParam, tagStr, binding_titleList);
    }
    // Reached only through a break, with id set to the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
