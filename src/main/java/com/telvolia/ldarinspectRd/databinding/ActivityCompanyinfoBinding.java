/*
 * Wraps the activity_companyinfo layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up thirteen child views by id and stores them, with the root,
 * in final fields. A binding is created only when every one of those views is found, so callers
 * can use each field without null checks. The lookups run in a fixed order, and the first id that
 * cannot be found ends the search with a NullPointerException naming that id.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

/**
 * Holds one LinearLayout root and typed references into its subtree; the private constructor sets
 * every field exactly once.
 */
public final class ActivityCompanyinfoBinding implements ViewBinding {
    /**
     * Reached through getRoot; bind casts the view it receives to LinearLayout, so the layout's
     * top element must be one or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnComplete;

    /**
     * Separate from txtComponentmoctime below: the two fields come from the distinct ids
     * componentmoctime and txt_componentmoctime.
     */
    @NonNull
    public final TextView componentmoctime;

    @NonNull
    public final TextView txtComponentmoctime;

    /**
     * The only EditText in this binding, so it is the one editable text field; every other bound
     * view apart from btnComplete is a TextView.
     */
    @NonNull
    public final EditText txtComponentnum;

    @NonNull
    public final TextView txtComponentstarttime;

    @NonNull
    public final TextView txtComponentupdatetime;

    @NonNull
    public final TextView txtHumidityDivider;

    @NonNull
    public final TextView txtHumidityTitle;

    @NonNull
    public final TextView txtPressureDivider;

    @NonNull
    public final TextView txtPressureTitle;

    @NonNull
    public final TextView txtTemperatureDivider;

    @NonNull
    public final TextView txtTemperatureTitle;

    @NonNull
    public final TextView txtWindDirectionDivider;

    /**
     * Private, so the only way to get an instance is through bind, which passes a found, non-null
     * view for every parameter.
     */
    private ActivityCompanyinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
            @NonNull TextView componentmoctime, @NonNull TextView txtComponentmoctime,
            @NonNull EditText txtComponentnum, @NonNull TextView txtComponentstarttime,
            @NonNull TextView txtComponentupdatetime, @NonNull TextView txtHumidityDivider,
            @NonNull TextView txtHumidityTitle, @NonNull TextView txtPressureDivider,
            @NonNull TextView txtPressureTitle, @NonNull TextView txtTemperatureDivider,
            @NonNull TextView txtTemperatureTitle, @NonNull TextView txtWindDirectionDivider) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.componentmoctime = componentmoctime;
        this.txtComponentmoctime = txtComponentmoctime;
        this.txtComponentnum = txtComponentnum;
        this.txtComponentstarttime = txtComponentstarttime;
        this.txtComponentupdatetime = txtComponentupdatetime;
        this.txtHumidityDivider = txtHumidityDivider;
        this.txtHumidityTitle = txtHumidityTitle;
        this.txtPressureDivider = txtPressureDivider;
        this.txtPressureTitle = txtPressureTitle;
        this.txtTemperatureDivider = txtTemperatureDivider;
        this.txtTemperatureTitle = txtTemperatureTitle;
        this.txtWindDirectionDivider = txtWindDirectionDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root carries no parent-derived layout
     * params until the caller adds getRoot() to a container.
     */
    @NonNull
    public static ActivityCompanyinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params for the root from
        // parent while still returning the layout's own root, so bind always receives that root
        // and never the parent.
        View root = inflater.inflate(R.layout.activity_companyinfo, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which makes a non-null parent a
            // precondition of this overload.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id first and breaks out of the labelled block on a null result, so
     * the code after the block knows which view was missing; the single return inside the block is
     * the only successful exit.
     */
    @NonNull
    public static ActivityCompanyinfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.componentmoctime;
            TextView componentmoctime = ViewBindings.findChildViewById(rootView, id);
            if (componentmoctime == null) {
                break missingId;
            }

            id = R.id.txt_componentmoctime;
            TextView txtComponentmoctime = ViewBindings.findChildViewById(rootView, id);
            if (txtComponentmoctime == null) {
                break missingId;
            }

            id = R.id.txt_componentnum;
            EditText txtComponentnum = ViewBindings.findChildViewById(rootView, id);
            if (txtComponentnum == null) {
                break missingId;
            }

            id = R.id.txt_componentstarttime;
            TextView txtComponentstarttime = ViewBindings.findChildViewById(rootView, id);
            if (txtComponentstarttime == null) {
                break missingId;
            }

            id = R.id.txt_componentupdatetime;
            TextView txtComponentupdatetime = ViewBindings.findChildViewById(rootView, id);
            if (txtComponentupdatetime == null) {
                break missingId;
            }

            id = R.id.txt_humidity_divider;
            TextView txtHumidityDivider = ViewBindings.findChildViewById(rootView, id);
            if (txtHumidityDivider == null) {
                break missingId;
            }

            id = R.id.txt_humidity_title;
            TextView txtHumidityTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtHumidityTitle == null) {
                break missingId;
            }

            id = R.id.txt_pressure_divider;
            TextView txtPressureDivider = ViewBindings.findChildViewById(rootView, id);
            if (txtPressureDivider == null) {
                break missingId;
            }

            id = R.id.txt_pressure_title;
            TextView txtPressureTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPressureTitle == null) {
                break missingId;
            }

            id = R.id.txt_temperature_divider;
            TextView txtTemperatureDivider = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperatureDivider == null) {
                break missingId;
            }

            id = R.id.txt_temperature_title;
            TextView txtTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperatureTitle == null) {
                break missingId;
            }

            id = R.id.txt_wind_direction_divider;
            TextView txtWindDirectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (txtWindDirectionDivider == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; a root of any other type would fail
            // at this cast.
            return new ActivityCompanyinfoBinding((LinearLayout) rootView, btnComplete,
                    componentmoctime, txtComponentmoctime, txtComponentnum, txtComponentstarttime,
                    txtComponentupdatetime, txtHumidityDivider, txtHumidityTitle,
                    txtPressureDivider, txtPressureTitle, txtTemperatureDivider,
                    txtTemperatureTitle, txtWindDirectionDivider);
        }
        // Turns the numeric id into its full resource name. For example, if txt_componentnum is
        // absent but the four views before it exist, id still holds R.id.txt_componentnum and the
        // message ends with the package-qualified name id/txt_componentnum.
        String missingId = rootView.getResources().getResourceName(id);
        // Because a failure throws instead of returning null, inflate and bind never hand out a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
