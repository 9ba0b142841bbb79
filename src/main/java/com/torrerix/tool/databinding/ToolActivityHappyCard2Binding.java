/*
 * Binds the tool_activity_happy_card2 layout to fourteen typed fields, mixing plain text and image
 * views with project views such as RoundTextView, RoundImageView and NoteFallingView. Either
 * inflate overload inflates the layout and hands the result to bind, which can also be called
 * directly on an existing view. bind looks up every id in a fixed order and builds the binding
 * only if all are present; otherwise it throws a NullPointerException that carries the failing
 * resource name. The fields are final and set once in the private constructor, so a binding always
 * reflects the hierarchy it was created from.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.NoteFallingView;

import unnamed.StringCipher;

public final class ToolActivityHappyCard2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView change;

    /**
     * A ConstraintLayout found under R.id.container inside the hierarchy, kept separate from
     * rootView, which is only reachable through getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView female;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundImageView img;

    @NonNull
    public final TextView location;

    @NonNull
    public final ImageView love;

    @NonNull
    public final TextView male;

    /**
     * The field name and the id are both nodeView while the type is NoteFallingView. A view of
     * another class under R.id.nodeView makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final NoteFallingView nodeView;

    @NonNull
    public final RoundTextView save;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    /**
     * Called only from bind after all fourteen lookups returned non-null views.
     */
    private ToolActivityHappyCard2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RoundTextView change, @NonNull ConstraintLayout container,
            @NonNull TextView date, @NonNull TextView female, @NonNull ImageView icon,
            @NonNull RoundImageView img, @NonNull TextView location, @NonNull ImageView love,
            @NonNull TextView male, @NonNull NoteFallingView nodeView, @NonNull RoundTextView save,
            @NonNull TextView tip, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.change = change;
        this.container = container;
        this.date = date;
        this.female = female;
        this.icon = icon;
        this.img = img;
        this.location = location;
        this.love = love;
        this.male = male;
        this.nodeView = nodeView;
        this.save = save;
        this.tip = tip;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityHappyCard2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root has no parent layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityHappyCard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated top view. The parent, when
        // given, only shapes layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.tool_activity_happy_card2, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, since addView is invoked on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityHappyCard2Binding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        missingId: {
            // The id is assigned before each lookup so that, after any break, the code below the
            // labelled block knows which id was missing.
            id = R.id.back;
            // findViewById checks rootView itself and then its descendants. A mismatched view type
            // under this id fails at the cast with ClassCastException.
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.change;
            RoundTextView change = (RoundTextView) rootView.findViewById(id);
            if (change == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.female;
            TextView female = (TextView) rootView.findViewById(id);
            if (female == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.img;
            RoundImageView img = (RoundImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = (TextView) rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.love;
            ImageView love = (ImageView) rootView.findViewById(id);
            if (love == null) {
                break missingId;
            }

            id = R.id.male;
            TextView male = (TextView) rootView.findViewById(id);
            if (male == null) {
                break missingId;
            }

            // For example, if the layout lacked R.id.nodeView, the ten lookups before it would
            // pass, id would hold R.id.nodeView, and the error would name that resource.
            id = R.id.nodeView;
            NoteFallingView nodeView = (NoteFallingView) rootView.findViewById(id);
            if (nodeView == null) {
                break missingId;
            }

            id = R.id.save;
            RoundTextView save = (RoundTextView) rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Only reachable after every lookup succeeded. Casting rootView to ConstraintLayout
            // here throws if the layout's top element has another type.
            return new ToolActivityHappyCard2Binding((ConstraintLayout) rootView, back, change,
                    container, date, female, icon, img, location, love, male, nodeView, save, tip,
                    title);
        }
        // Reached only by a break out of the labelled block. The numeric id is turned into its
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is StringCipher.decryptString's result with the missing resource name
        // appended.
        throw new NullPointerException(StringCipher.decryptString("") .concat(missingId));
    }
}
