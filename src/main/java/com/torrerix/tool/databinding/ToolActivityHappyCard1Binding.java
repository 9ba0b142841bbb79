/*
 * Binds the tool_activity_happy_card1 layout to typed fields so callers can reach its eleven child
 * views without repeated lookups. Both inflate overloads end in bind, and callers can also call
 * bind directly on a view they already hold. bind resolves every id and then passes all the views
 * to the private constructor, which stores them in final fields. If any id is absent, bind throws
 * a NullPointerException naming that resource, so a binding object exists only when every view was
 * found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyCard1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundTextView date;

    @NonNull
    public final RoundEditText female;

    @NonNull
    public final TextView femaleText;

    @NonNull
    public final RoundEditText location;

    @NonNull
    public final RoundEditText male;

    @NonNull
    public final TextView maleText;

    @NonNull
    public final RoundEditText tip;

    @NonNull
    public final TextView title;

    @NonNull
    public final RoundTextView yes;

    private ToolActivityHappyCard1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RoundTextView container, @NonNull RoundTextView date,
            @NonNull RoundEditText female, @NonNull TextView femaleText,
            @NonNull RoundEditText location, @NonNull RoundEditText male,
            @NonNull TextView maleText, @NonNull RoundEditText tip, @NonNull TextView title,
            @NonNull RoundTextView yes) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.date = date;
        this.female = female;
        this.femaleText = femaleText;
        this.location = location;
        this.male = male;
        this.maleText = maleText;
        this.tip = tip;
        this.title = title;
        this.yes = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityHappyCard1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and stays
        // detached, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityHappyCard1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. A non-null parent
        // then only supplies layout params, and the view is added by hand below. This way root
        // stays the layout's own top view and is not the parent that LayoutInflater returns when
        // attaching.
        View root = inflater.inflate(R.layout.tool_activity_happy_card1, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityHappyCard1Binding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        missingId: {
            // Each step stores the id in the outer variable before the lookup, so after a break it
            // still holds the id that failed. For example, if R.id.date is absent, back and
            // container succeed, id equals R.id.date, and the exception names that entry.
            id = R.id.back;
            // findViewById searches rootView and its descendants. The cast throws
            // ClassCastException if a view of another type carries this id.
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = (RoundTextView) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.date;
            RoundTextView date = (RoundTextView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.female;
            RoundEditText female = (RoundEditText) rootView.findViewById(id);
            if (female == null) {
                break missingId;
            }

            // The field femaleText is filled from the id female_text, so a rename on either side
            // must be matched on the other.
            id = R.id.female_text;
            TextView femaleText = (TextView) rootView.findViewById(id);
            if (femaleText == null) {
                break missingId;
            }

            id = R.id.location;
            RoundEditText location = (RoundEditText) rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.male;
            RoundEditText male = (RoundEditText) rootView.findViewById(id);
            if (male == null) {
                break missingId;
            }

            id = R.id.male_text;
            TextView maleText = (TextView) rootView.findViewById(id);
            if (maleText == null) {
                break missingId;
            }

            id = R.id.tip;
            RoundEditText tip = (RoundEditText) rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            RoundTextView yes = (RoundTextView) rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root itself is cast to
            // ConstraintLayout at this point.
            return new ToolActivityHappyCard1Binding((ConstraintLayout) rootView, back, container,
                    date, female, femaleText, location, male, maleText, tip, title, yes);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by StringCipher.decryptString followed by the
        // resource name. Throwing here means a partially bound object is never returned.
        throw new NullPointerException(StringCipher.decryptString("") .concat(missingId));
    }
}
