/*
 * Binds the activity_dialog_confirm layout, a LinearLayout root holding four TextViews bound as
 * delContent, delTitle, no and yes. inflate builds the tree and calls bind, which returns a
 * binding only when all four ids are found. Otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class ActivityDialogConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView delContent;

    @NonNull
    public final TextView delTitle;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView yes;

    /**
     * Private; only bind creates instances, and only after checking each view.
     */
    private ActivityDialogConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull TextView delContent, @NonNull TextView delTitle, @NonNull TextView no,
            @NonNull TextView yes) {
        this.rootView = rootView;
        this.delContent = delContent;
        this.delTitle = delTitle;
        this.no = no;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params,
        // yet the returned view is still the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order is del_content, del_title, no, yes. id always holds the id being
        // searched, so after a break it names the view that was missing.
        missingId: {
            id = R.id.del_content;
            TextView delContent = ViewBindings.findChildViewById(rootView, id);
            if (delContent == null) {
                break missingId;
            }

            id = R.id.del_title;
            TextView delTitle = ViewBindings.findChildViewById(rootView, id);
            if (delTitle == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast fails if the layout's top element is not a LinearLayout.
            return new ActivityDialogConfirmBinding((LinearLayout) rootView, delContent, delTitle,
                    no, yes);
        }
        // If no and yes are both absent, only no is reported, because the break happens at the
        // first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
