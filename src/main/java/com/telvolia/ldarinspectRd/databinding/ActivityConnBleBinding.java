/*
 * Binds the activity_conn_ble layout. inflate creates the view tree and passes its root to bind,
 * which finds nine child views by id and keeps them in final fields beside the root LinearLayout.
 * A binding is built only after every lookup succeeds, so none of the fields is null. A missing
 * view stops the search at the first failing id in lookup order and raises a NullPointerException
 * with that id's resource name.
 */
package com.telvolia.ldarinspectRd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolia.ldarinspectRd.R;

/**
 * The constructor fixes every reference: the root plus nine views of mixed types, namely
 * ImageViews, TextViews, a ListView, two RelativeLayouts and a plain View.
 */
public final class ActivityConnBleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bleStatus;

    @NonNull
    public final ImageView deviceTypeArrow;

    @NonNull
    public final TextView instrumentType;

    @NonNull
    public final TextView intrumentName;

    @NonNull
    public final ImageView intrumentNameArrow;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout rlIntrumentName;

    @NonNull
    public final RelativeLayout rlIntrumentType;

    /**
     * Typed only as View, so widget-specific methods are not available on it without a cast.
     */
    @NonNull
    public final View viewDevide;

    /**
     * Private; bind is the only caller and supplies a found view for each argument.
     */
    private ActivityConnBleBinding(@NonNull LinearLayout rootView, @NonNull ImageView bleStatus,
            @NonNull ImageView deviceTypeArrow, @NonNull TextView instrumentType,
            @NonNull TextView intrumentName, @NonNull ImageView intrumentNameArrow,
            @NonNull ListView listView, @NonNull RelativeLayout rlIntrumentName,
            @NonNull RelativeLayout rlIntrumentType, @NonNull View viewDevide) {
        this.rootView = rootView;
        this.bleStatus = bleStatus;
        this.deviceTypeArrow = deviceTypeArrow;
        this.instrumentType = instrumentType;
        this.intrumentName = intrumentName;
        this.intrumentNameArrow = intrumentNameArrow;
        this.listView = listView;
        this.rlIntrumentName = rlIntrumentName;
        this.rlIntrumentType = rlIntrumentType;
        this.viewDevide = viewDevide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConnBleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConnBleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while false keeps it unattached here.
        // bind therefore receives the layout's own root rather than parent, and attaching happens
        // only when requested.
        View root = inflater.inflate(R.layout.activity_conn_ble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the nine views in field order, from ble_status to view_devide. Each step sets id
     * before searching, so a break leaves the failing id behind.
     */
    @NonNull
    public static ActivityConnBleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ble_status;
            ImageView bleStatus = ViewBindings.findChildViewById(rootView, id);
            if (bleStatus == null) {
                break missingId;
            }

            id = R.id.device_type_arrow;
            ImageView deviceTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (deviceTypeArrow == null) {
                break missingId;
            }

            id = R.id.instrument_type;
            TextView instrumentType = ViewBindings.findChildViewById(rootView, id);
            if (instrumentType == null) {
                break missingId;
            }

            id = R.id.intrument_name;
            TextView intrumentName = ViewBindings.findChildViewById(rootView, id);
            if (intrumentName == null) {
                break missingId;
            }

            id = R.id.intrument_name_arrow;
            ImageView intrumentNameArrow = ViewBindings.findChildViewById(rootView, id);
            if (intrumentNameArrow == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.rl_intrument_name;
            RelativeLayout rlIntrumentName = ViewBindings.findChildViewById(rootView, id);
            if (rlIntrumentName == null) {
                break missingId;
            }

            id = R.id.rl_intrument_type;
            RelativeLayout rlIntrumentType = ViewBindings.findChildViewById(rootView, id);
            if (rlIntrumentType == null) {
                break missingId;
            }

            id = R.id.view_devide;
            View viewDevide = ViewBindings.findChildViewById(rootView, id);
            if (viewDevide == null) {
                break missingId;
            }

            // Every lookup succeeded; this cast requires the layout's top element to be a
            // LinearLayout.
            return new ActivityConnBleBinding((LinearLayout) rootView, bleStatus, deviceTypeArrow,
                    instrumentType, intrumentName, intrumentNameArrow, listView, rlIntrumentName,
                    rlIntrumentType, viewDevide);
        }
        // For example, with only listView absent, the first five lookups pass, id holds
        // R.id.listView at the break, and the message carries that resource's qualified name
        // ending in id/listView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
