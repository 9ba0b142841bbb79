/*
 * Binds the tool_activity_happy_close_baord layout, which holds two RecyclerViews, an edit field,
 * several image views and two labels, to typed final fields. Inflation through either inflate
 * overload, or a direct bind call, resolves each id in sequence. If all ids are found, the private
 * constructor stores the views; otherwise bind throws a NullPointerException with the missing
 * resource's name. Three field names differ from their layout ids, so searches by id need the
 * mapping noted on those fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyCloseBaordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView boardRecycler;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final RoundCircleView container;

    @NonNull
    public final RoundEditText edit;

    @NonNull
    public final RecyclerView hisRecycler;

    @NonNull
    public final ImageView icon;

    /**
     * Bound from R.id.icon1, not from an id named secondIcon.
     */
    @NonNull
    public final ImageView secondIcon;

    /**
     * Bound from R.id.text.
     */
    @NonNull
    public final TextView label;

    /**
     * Bound from R.id.text1.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * Private so that instances come only from bind, after every view has been confirmed non-null.
     */
    private ToolActivityHappyCloseBaordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull RecyclerView boardRecycler, @NonNull ImageView btn,
            @NonNull RoundCircleView container, @NonNull RoundEditText edit,
            @NonNull RecyclerView hisRecycler, @NonNull ImageView icon,
            @NonNull ImageView secondIcon, @NonNull TextView label, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.back = back;
        this.boardRecycler = boardRecycler;
        this.btn = btn;
        this.container = container;
        this.edit = edit;
        this.hisRecycler = hisRecycler;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityHappyCloseBaordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned unattached, and the caller is
        // responsible for adding it to a window or hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityHappyCloseBaordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the inflated top view as root, with any given
        // parent used only for layout params. Attachment is handled by the explicit addView below.
        View root = inflater.inflate(R.layout.tool_activity_happy_close_baord, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent reaches addView on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityHappyCloseBaordBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        missingId: {
            // id is updated before every lookup so the failure path can report exactly which one
            // was missing.
            id = R.id.back;
            // findViewById includes rootView itself in its search, and a view of the wrong class
            // under this id throws ClassCastException at the cast.
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.boardRecycler;
            RecyclerView boardRecycler = (RecyclerView) rootView.findViewById(id);
            if (boardRecycler == null) {
                break missingId;
            }

            id = R.id.btn;
            ImageView btn = (ImageView) rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.container;
            RoundCircleView container = (RoundCircleView) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.edit;
            RoundEditText edit = (RoundEditText) rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.hisRecycler;
            RecyclerView hisRecycler = (RecyclerView) rootView.findViewById(id);
            if (hisRecycler == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // For example, if R.id.icon1 is missing, the seven earlier lookups succeed, id holds
            // R.id.icon1, and the thrown message names icon1 rather than secondIcon.
            id = R.id.icon1;
            ImageView secondIcon = (ImageView) rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView label = (TextView) rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView subtitle = (TextView) rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            // Runs only after all ten lookups returned views; the root cast to ConstraintLayout
            // happens here.
            return new ToolActivityHappyCloseBaordBinding((ConstraintLayout) rootView, back,
                    boardRecycler, btn, container, edit, hisRecycler, icon, secondIcon, label,
                    subtitle);
        }
        // Only a break reaches this line. getResourceName converts the failing id into its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message from StringCipher.decryptString's output followed by that name, and
        // throws instead of returning an incomplete binding.
        throw new NullPointerException(StringCipher.decryptString("") .concat(missingId));
    }
}
