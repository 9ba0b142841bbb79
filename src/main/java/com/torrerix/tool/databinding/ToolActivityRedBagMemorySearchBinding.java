/*
 * Binds the tool_activity_red_bag_memory_search layout to four final fields: back, container, emp
 * and recycler. container is a RoundTextView. inflate builds the layout and passes its root to
 * bind, which looks up each view by ID in that order. If one is missing, bind throws an exception
 * naming its ID; otherwise it returns a binding whose getRoot is the root ConstraintLayout.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityRedBagMemorySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final ImageView emp;

    @NonNull
    public final RecyclerView recycler;

    private ToolActivityRedBagMemorySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull RoundTextView container, @NonNull ImageView emp,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.emp = emp;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityRedBagMemorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent inflates the layout detached, with default layout params on its
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityRedBagMemorySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here, so it returns the layout root that bind works on;
        // attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.tool_activity_red_bag_memory_search, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityRedBagMemorySearchBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            // Despite its name, the container view is cast to RoundTextView, so a view of any
            // other type under R.id.container throws ClassCastException.
            RoundTextView container = (RoundTextView) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.emp;
            ImageView emp = (ImageView) rootView.findViewById(id);
            if (emp == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // Reached only when back, container, emp and recycler were all found, so none of the
            // fields is null.
            return new ToolActivityRedBagMemorySearchBinding((ConstraintLayout) rootView, back,
                    container, emp, recycler);
        }
        // id still holds the ID that failed, such as R.id.emp if emp alone is absent, and
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("")
                .concat(missingId));
    }
}
