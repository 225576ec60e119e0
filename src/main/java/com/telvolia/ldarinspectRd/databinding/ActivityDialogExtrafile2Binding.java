/*
 * Binds the activity_dialog_extrafile2 layout to typed fields. inflate creates the view tree, and
 * bind looks up ten child views by id, five of them EditTexts bound as poosYear, poosMonth,
 * poosDay, poosHour and poosMin. A binding is created only when all ten lookups succeed, so each
 * field is non-null for its whole life. The first missing id in lookup order ends binding with a
 * NullPointerException that carries that id's resource name.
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

public final class ActivityDialogExtrafile2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView delTitle;

    @NonNull
    public final TextView no;

    /**
     * The five poos EditTexts are separate views; this class never reads or checks their text.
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

    /**
     * The only container bound here; the field holds the RelativeLayout itself, not its children.
     */
    @NonNull
    public final RelativeLayout reltime;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView yes;

    /**
     * Private; bind is the only caller and passes a found view for every argument.
     */
    private ActivityDialogExtrafile2Binding(@NonNull LinearLayout rootView,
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
    public static ActivityDialogExtrafile2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root comes back detached, for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogExtrafile2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the inflater take layout params from parent
        // without attaching, so root is the layout's own top view. Attachment, if requested, is
        // the separate addView below.
        View root = inflater.inflate(R.layout.activity_dialog_extrafile2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogExtrafile2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order is del_title and no, then poos_day, poos_hour, poos_min, poos_month and
        // poos_year, then reltime, time and yes. id is updated before each search, so a break
        // leaves it at the failing view.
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

            // All ten views were found; the cast requires a LinearLayout root.
            return new ActivityDialogExtrafile2Binding((LinearLayout) rootView, delTitle, no,
                    poosDay, poosHour, poosMin, poosMonth, poosYear, reltime, time, yes);
        }
        // For example, if poos_min and time are both missing, the lookups stop at poos_min, so
        // only that name reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A failure throws rather than returning null, so no partial binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
