/*
 * Binds the tool_item_flight_query row layout, whose RoundConstraintLayout root holds six text
 * views (start and end location and time, flight id and stay time) and one arrow image. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each child by id
 * in a fixed order and keeps them in public final fields. Nothing is built unless all seven
 * lookups succeed; otherwise the first absent id is named in a NullPointerException.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * 航班查询
 */
public final class ToolItemFlightQueryBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout root;

    @NonNull
    public final TextView endLocation;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView flightId;

    @NonNull
    public final ImageView horizontalArrow;

    @NonNull
    public final TextView startLocation;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView stayTime;

    private ToolItemFlightQueryBinding(@NonNull RoundConstraintLayout rootView,
                                       @NonNull TextView endLocation,
                                       @NonNull TextView endTime,
                                       @NonNull TextView flightId,
                                       @NonNull ImageView horizontalArrow,
                                       @NonNull TextView startLocation,
                                       @NonNull TextView startTime,
                                       @NonNull TextView stayTime) {
        this.root = rootView;
        this.endLocation = endLocation;
        this.endTime = endTime;
        this.flightId = flightId;
        this.horizontalArrow = horizontalArrow;
        this.startLocation = startLocation;
        this.startTime = startTime;
        this.stayTime = stayTime;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolItemFlightQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemFlightQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs.
        // When attachToParent is true, the view is added afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.tool_item_flight_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemFlightQueryBinding bind(@NonNull View rootView) {
        // Each step writes id before its findViewById, so at a break id names exactly the view
        // that was not found.
        int id;
        missingId: {
            // Children are checked in field order: end_location, end_time, flight_id,
            // horizontal_arrow, start_location, start_time, stay_time. If two are missing, for
            // example end_time and stay_time, only end_time is reported.
            id = R.id.end_location;
            TextView endLocation = (TextView) rootView.findViewById(id);
            if (endLocation == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = (TextView) rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.flight_id;
            TextView flightId = (TextView) rootView.findViewById(id);
            if (flightId == null) {
                break missingId;
            }

            // This is the only ImageView in the layout; a view of another type under this id makes
            // the cast throw a ClassCastException before the null check runs.
            id = R.id.horizontal_arrow;
            ImageView horizontalArrow = (ImageView) rootView.findViewById(id);
            if (horizontalArrow == null) {
                break missingId;
            }

            id = R.id.start_location;
            TextView startLocation = (TextView) rootView.findViewById(id);
            if (startLocation == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = (TextView) rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.stay_time;
            TextView stayTime = (TextView) rootView.findViewById(id);
            if (stayTime == null) {
                break missingId;
            }

            // Constructor arguments follow the same order as the lookups and the fields. The root
            // cast requires a RoundConstraintLayout at the top of the layout.
            return new ToolItemFlightQueryBinding((RoundConstraintLayout) rootView,
                    endLocation, endTime, flightId, horizontalArrow, startLocation, startTime,
                    stayTime);
        }
        // This is reached only through a break; the resource name of the failed id is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("") + missingId);
    }
}
