/*
 * Holds direct references to the views of the tool_view_flight_query layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up each of the twenty-one child views by id in a fixed order and builds an instance
 * only when every one is present. A missing view makes bind throw a NullPointerException naming
 * the first absent id, so a constructed instance never holds a null field. getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * 布局 tool_view_flight_query.xml 对应的 ViewBinding 类。
 */
public final class ToolViewFlightQueryBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the view it is given to ConstraintLayout before
     * storing it here.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Each child field below is found in bind by the snake_case form of its name, e.g. backFrom by
     * R.id.back_from and firstCity by R.id.first_city, and is non-null once construction succeeds.
     */
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final RoundTextView backFrom;
    @NonNull
    public final View bg;
    @NonNull
    public final View border;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView endArrow;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final ImageView exchange;
    /**
     * firstCity and secondCity are the only EditText inputs in the binding; fromCity and goCity
     * are separate TextView fields with their own ids.
     */
    @NonNull
    public final EditText firstCity;
    @NonNull
    public final TextView fromCity;
    @NonNull
    public final RoundConstraintLayout fromLayout;
    @NonNull
    public final RoundTextView fromTv;
    @NonNull
    public final TextView goCity;
    @NonNull
    public final RoundConstraintLayout goLayout;
    @NonNull
    public final RoundTextView goTv;
    @NonNull
    public final RoundConstraintLayout layout;
    @NonNull
    public final RoundTextView query;
    /**
     * Nothing in this class sets an adapter or layout manager on this RecyclerView; that is left
     * to the code using the binding.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final EditText secondCity;
    @NonNull
    public final RoundTextView single;
    @NonNull
    public final TextView statement;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ToolViewFlightQueryBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView arrow,
            @NonNull RoundTextView backFrom,
            @NonNull View bg,
            @NonNull View border,
            @NonNull TextView date,
            @NonNull ImageView endArrow,
            @NonNull TextView endDate,
            @NonNull ImageView exchange,
            @NonNull EditText firstCity,
            @NonNull TextView fromCity,
            @NonNull RoundConstraintLayout fromLayout,
            @NonNull RoundTextView fromTv,
            @NonNull TextView goCity,
            @NonNull RoundConstraintLayout goLayout,
            @NonNull RoundTextView goTv,
            @NonNull RoundConstraintLayout layout,
            @NonNull RoundTextView query,
            @NonNull RecyclerView recycler,
            @NonNull EditText secondCity,
            @NonNull RoundTextView single,
            @NonNull TextView statement) {
        this.root = root;
        this.arrow = arrow;
        this.backFrom = backFrom;
        this.bg = bg;
        this.border = border;
        this.date = date;
        this.endArrow = endArrow;
        this.endDate = endDate;
        this.exchange = exchange;
        this.firstCity = firstCity;
        this.fromCity = fromCity;
        this.fromLayout = fromLayout;
        this.fromTv = fromTv;
        this.goCity = goCity;
        this.goLayout = goLayout;
        this.goTv = goTv;
        this.layout = layout;
        this.query = query;
        this.recycler = recycler;
        this.secondCity = secondCity;
        this.single = single;
        this.statement = statement;
    }

    /**
     * Returns the same ConstraintLayout on every call; it is the view to hand to setContentView or
     * to add to a container.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, LayoutInflater ignores the root's
     * XML layout params and the root is left unattached.
     */
    @NonNull
    public static ToolViewFlightQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewFlightQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true LayoutInflater returns the parent
        // rather than the layout root, and bind needs the root itself; the parent still supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.tool_view_flight_query, parent, false);
        // Attaching here, after inflation, gives the root its place in the parent; parent must be
        // non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return ToolViewFlightQueryBinding.bind(root);
    }

    @NonNull
    public static ToolViewFlightQueryBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // first missing view, which the throw at the end reports.
        int id = R.id.arrow;
        // findViewById searches rootView and all its descendants and returns null when no view has
        // the id; a view of an incompatible type fails with ClassCastException at this assignment
        // instead.
        ImageView arrow = rootView.findViewById(id);
        if (arrow != null) {
            id = R.id.back_from;
            RoundTextView backFrom = rootView.findViewById(id);
            if (backFrom != null) {
                id = R.id.bg;
                View bg = rootView.findViewById(id);
                if (bg != null) {
                    id = R.id.border;
                    View border = rootView.findViewById(id);
                    if (border != null) {
                        id = R.id.date;
                        TextView date = rootView.findViewById(id);
                        if (date != null) {
                            id = R.id.end_arrow;
                            ImageView endArrow = rootView.findViewById(id);
                            if (endArrow != null) {
                                id = R.id.end_date;
                                TextView endDate = rootView.findViewById(id);
                                if (endDate != null) {
                                    id = R.id.exchange;
                                    ImageView exchange = rootView.findViewById(id);
                                    if (exchange != null) {
                                        id = R.id.first_city;
                                        EditText firstCity = rootView.findViewById(id);
                                        if (firstCity != null) {
                                            id = R.id.from_city;
                                            TextView fromCity = rootView.findViewById(id);
                                            if (fromCity != null) {
                                                id = R.id.from_layout;
                                                RoundConstraintLayout fromLayout = rootView.findViewById(id);
                                                if (fromLayout != null) {
                                                    id = R.id.from_tv;
                                                    RoundTextView fromTv = rootView.findViewById(id);
                                                    if (fromTv != null) {
                                                        id = R.id.go_city;
                                                        TextView goCity = rootView.findViewById(id);
                                                        if (goCity != null) {
                                                            id = R.id.go_layout;
                                                            RoundConstraintLayout goLayout = rootView.findViewById(id);
                                                            if (goLayout != null) {
                                                                id = R.id.go_tv;
                                                                RoundTextView goTv = rootView.findViewById(id);
                                                                if (goTv != null) {
                                                                    id = R.id.layout;
                                                                    RoundConstraintLayout layout = rootView.findViewById(id);
                                                                    if (layout != null) {
                                                                        id = R.id.query;
                                                                        RoundTextView query = rootView.findViewById(id);
                                                                        if (query != null) {
                                                                            id = R.id.recycler;
                                                                            RecyclerView recycler = rootView.findViewById(id);
                                                                            if (recycler != null) {
                                                                                id = R.id.second_city;
                                                                                EditText secondCity = rootView.findViewById(id);
                                                                                if (secondCity != null) {
                                                                                    id = R.id.single;
                                                                                    RoundTextView single = rootView.findViewById(id);
                                                                                    if (single != null) {
                                                                                        id = R.id.statement;
                                                                                        TextView statement = rootView.findViewById(id);
                                                                                        if (statement != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded; the cast throws ClassCastException if
                                                                                            // rootView is not a ConstraintLayout.
                                                                                            return new ToolViewFlightQueryBinding((ConstraintLayout) rootView, arrow, backFrom, bg, border, date, endArrow, endDate, exchange, firstCity, fromCity, fromLayout, fromTv, goCity, goLayout, goTv, layout, query, recycler, secondCity, single, statement);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; e.g. if back_from is absent, id equals
        // R.id.back_from and the message ends with that id's full resource name as returned by
        // getResourceName.
        throw new NullPointerException(StringCipher.decryptString("").concat(rootView.getResources().getResourceName(id)));
    }
}
