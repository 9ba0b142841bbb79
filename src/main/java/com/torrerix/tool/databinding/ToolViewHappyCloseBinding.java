/*
 * Binds the tool_view_happy_close layout, whose children include a Banner, three RecyclerViews,
 * several text and image views and rounded custom views. Data flows one way: inflate turns the XML
 * into a view tree, and bind looks up all thirteen children by id in a fixed order. Only if every
 * lookup succeeds does bind pass them with the root to the private constructor. The resulting
 * object holds only final references, so it can be kept for the life of the view.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class ToolViewHappyCloseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final ImageView btn1;

    @NonNull
    public final ImageView btn2;

    @NonNull
    public final TextView colorText1;

    @NonNull
    public final TextView colorText2;

    @NonNull
    public final RoundConstraintLayout container;

    @NonNull
    public final RoundTextView edit;

    @NonNull
    public final RecyclerView hotRecycler;

    @NonNull
    public final RecyclerView popRecycler;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final RecyclerView typeRecycler;

    private ToolViewHappyCloseBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ImageView btn, @NonNull ImageView btn1, @NonNull ImageView btn2,
            @NonNull TextView colorText1, @NonNull TextView colorText2,
            @NonNull RoundConstraintLayout container, @NonNull RoundTextView edit,
            @NonNull RecyclerView hotRecycler, @NonNull RecyclerView popRecycler,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull RecyclerView typeRecycler) {
        this.rootView = rootView;
        this.banner = banner;
        this.btn = btn;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.colorText1 = colorText1;
        this.colorText2 = colorText2;
        this.container = container;
        this.edit = edit;
        this.hotRecycler = hotRecycler;
        this.popRecycler = popRecycler;
        this.text1 = text1;
        this.text2 = text2;
        this.typeRecycler = typeRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewHappyCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not resolved against any parent, so
        // the caller sets them when it adds the view elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewHappyCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag here is fixed; attaching happens below only when asked, which keeps bind
        // working on the inflated root and not on parent.
        View root = inflater.inflate(R.layout.tool_view_happy_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewHappyCloseBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing and reports its id.
        int id;
        // Each step sets id before its lookup, so on any break id names the view that was missing.
        // The views after it are never looked up. For example, if colorText2 is absent, five views
        // are found, the sixth fails, and the message names colorText2.
        missingId: {
            id = R.id.banner;
            // findViewById is generic: if a view with this id exists but is not a Banner,
            // assigning it throws ClassCastException rather than returning null. The same applies
            // to every typed lookup below.
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn;
            ImageView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btn1;
            ImageView btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            ImageView btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.colorText1;
            TextView colorText1 = rootView.findViewById(id);
            if (colorText1 == null) {
                break missingId;
            }

            id = R.id.colorText2;
            TextView colorText2 = rootView.findViewById(id);
            if (colorText2 == null) {
                break missingId;
            }

            id = R.id.container;
            RoundConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.edit;
            RoundTextView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.hotRecycler;
            RecyclerView hotRecycler = rootView.findViewById(id);
            if (hotRecycler == null) {
                break missingId;
            }

            id = R.id.popRecycler;
            RecyclerView popRecycler = rootView.findViewById(id);
            if (popRecycler == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.typeRecycler;
            RecyclerView typeRecycler = rootView.findViewById(id);
            if (typeRecycler == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, which is what makes the
            // @NonNull fields hold; the cast also requires a ConstraintLayout root.
            return new ToolViewHappyCloseBinding((ConstraintLayout) rootView, banner, btn, btn1,
                    btn2, colorText1, colorText2, container, edit, hotRecycler, popRecycler, text1,
                    text2, typeRecycler);
        }
        // getResourceName turns the numeric id into its full resource name, and that name is
        // appended to the prefix from StringCipher.decryptString to form the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
