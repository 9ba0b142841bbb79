/*
 * Binds the views of the tool_activity_posters_list layout into one holder of final fields. Each
 * inflate overload creates the layout and passes its root to bind. bind finds the back ImageView,
 * the recycler RecyclerView and the title TextView by ID, or fails with the first ID it cannot
 * find. Code that already has an inflated root can call bind directly, and getRoot then returns
 * that root as a ConstraintLayout.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityPostersListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    private ToolActivityPostersListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityPostersListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityPostersListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand below lets the inflater still use parent
        // to build the root's layout params. In that case inflate returns the layout's own root,
        // which is the view bind expects.
        View root = inflater.inflate(R.layout.tool_activity_posters_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must supply a non-null parent, because the
            // view is added straight to it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityPostersListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // If back was found but this lookup returns null, id still holds R.id.recycler when
            // the break runs, so the error names the recycler view.
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root passed in must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ToolActivityPostersListBinding((ConstraintLayout) rootView, back, recycler,
                    title);
        }
        // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
        // error shows a readable ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("")
                .concat(missingId));
    }
}
