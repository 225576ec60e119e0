/*
 * Binds the activity_dialog_extrafile layout. inflate creates the view tree, and bind fetches ten
 * child views by id into final fields next to the root LinearLayout. The field set, ids and lookup
 * order match ActivityDialogExtrafile2Binding; the two differ only in which layout resource
 * inflate reads. bind returns a binding only when every view is present, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

/**
 * Holds the root and ten views; no field can change or be null after construction.
 */
public final class ActivityDialogExtrafileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView delTitle;

    @NonNull
    public final TextView no;

    /**
     * poosDay, poosHour, poosMin, poosMonth and poosYear are the five EditTexts; nothing in this
     * class reads or checks their text.
     */
    @NonNull
    public final EditText poosDay;

    @NonNull
    public final EditText poosHour;

    @NonNull
    public final EditText poosMin;

    @NonNull
    public final EditText poosMonth;

    @NonNull
    public final EditText poosYear;

    @NonNull
    public final RelativeLayout reltime;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView yes;

    /**
     * Reached only from bind, once each view has been found.
     */
    private ActivityDialogExtrafileBinding(@NonNull LinearLayout rootView,
            @NonNull TextView delTitle, @NonNull TextView no, @NonNull EditText poosDay,
            @NonNull EditText poosHour, @NonNull EditText poosMin, @NonNull EditText poosMonth,
            @NonNull EditText poosYear, @NonNull RelativeLayout reltime, @NonNull TextView time,
            @NonNull TextView yes) {
        this.rootView = rootView;
        this.delTitle = delTitle;
        this.no = no;
        this.poosDay = poosDay;
        this.poosHour = poosHour;
        this.poosMin = poosMin;
        this.poosMonth = poosMonth;
        this.poosYear = poosYear;
        this.reltime = reltime;
        this.time = time;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogExtrafileBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so it has no parent-derived layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogExtrafileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // keeps inflate returning the layout's root instead of parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.activity_dialog_extrafile, parent, false);
        if (attachToParent) {
            // Taken only when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogExtrafileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step records its id before the search and breaks on null, so id names the first
        // absent view once control leaves the block.
        missingId: {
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

            id = R.id.poos_day;
            EditText poosDay = ViewBindings.findChildViewById(rootView, id);
            if (poosDay == null) {
                break missingId;
            }

            id = R.id.poos_hour;
            EditText poosHour = ViewBindings.findChildViewById(rootView, id);
            if (poosHour == null) {
                break missingId;
            }

            id = R.id.poos_min;
            EditText poosMin = ViewBindings.findChildViewById(rootView, id);
            if (poosMin == null) {
                break missingId;
            }

            id = R.id.poos_month;
            EditText poosMonth = ViewBindings.findChildViewById(rootView, id);
            if (poosMonth == null) {
                break missingId;
            }

            id = R.id.poos_year;
            EditText poosYear = ViewBindings.findChildViewById(rootView, id);
            if (poosYear == null) {
                break missingId;
            }

            id = R.id.reltime;
            RelativeLayout reltime = ViewBindings.findChildViewById(rootView, id);
            if (reltime == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // All ten lookups passed; casting rootView requires the layout's top element to be a
            // LinearLayout.
            return new ActivityDialogExtrafileBinding((LinearLayout) rootView, delTitle, no,
                    poosDay, poosHour, poosMin, poosMonth, poosYear, reltime, time, yes);
        }
        // For example, a layout missing only yes passes nine lookups and reports the qualified
        // name ending in id/yes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
