/*
 * Binds the tool_view_happy_close_manager layout, which holds sixteen children: rounded text
 * views, two rounded constraint layouts, images, two RecyclerViews and plain text views. An
 * inflate overload creates the tree and hands its root to bind, which finds each child by id in a
 * fixed order. bind calls the private constructor only when every child is present and of the
 * expected type, so the instance always holds a complete set of views. Any missing child ends the
 * lookup with an exception naming that id.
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

import unnamed.StringCipher;

public final class ToolViewHappyCloseManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView collect;

    /**
     * Unlike container1 and container2, this field is a RoundTextView, so the layout's container
     * id must be on a RoundTextView or bind fails with ClassCastException.
     */
    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundConstraintLayout container1;

    @NonNull
    public final RoundConstraintLayout container2;

    @NonNull
    public final ImageView emp;

    @NonNull
    public final RoundTextView end;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final RoundTextView search;

    @NonNull
    public final RoundTextView start;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final RoundTextView time;

    @NonNull
    public final RoundTextView type;

    private ToolViewHappyCloseManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView collect, @NonNull RoundTextView container,
            @NonNull RoundConstraintLayout container1, @NonNull RoundConstraintLayout container2,
            @NonNull ImageView emp, @NonNull RoundTextView end, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull RecyclerView recycler1,
            @NonNull RecyclerView recycler2, @NonNull RoundTextView search,
            @NonNull RoundTextView start, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull RoundTextView time, @NonNull RoundTextView type) {
        this.rootView = rootView;
        this.collect = collect;
        this.container = container;
        this.container1 = container1;
        this.container2 = container2;
        this.emp = emp;
        this.end = end;
        this.img1 = img1;
        this.img2 = img2;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.search = search;
        this.start = start;
        this.text1 = text1;
        this.text2 = text2;
        this.time = time;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewHappyCloseManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not applied against any parent, and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewHappyCloseManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the attach happens by hand below, and it
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tool_view_happy_close_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewHappyCloseManagerBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing and reports its id.
        int id;
        // The labeled block gives each lookup one shared exit: a null result breaks out while id
        // still holds the id just tried. For example, if emp is missing, collect, container,
        // container1 and container2 are found, id is set to R.id.emp, and the break leads to an
        // exception naming emp. end through type are never searched.
        missingId: {
            id = R.id.collect;
            RoundTextView collect = rootView.findViewById(id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.container;
            // The lookup casts to the type of the local it is assigned to, so a view with this id
            // that is not a RoundTextView throws ClassCastException, not the missing-view
            // exception.
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.container1;
            RoundConstraintLayout container1 = rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container2;
            RoundConstraintLayout container2 = rootView.findViewById(id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.emp;
            ImageView emp = rootView.findViewById(id);
            if (emp == null) {
                break missingId;
            }

            id = R.id.end;
            RoundTextView end = rootView.findViewById(id);
            if (end == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.recycler1;
            RecyclerView recycler1 = rootView.findViewById(id);
            if (recycler1 == null) {
                break missingId;
            }

            id = R.id.recycler2;
            RecyclerView recycler2 = rootView.findViewById(id);
            if (recycler2 == null) {
                break missingId;
            }

            id = R.id.search;
            RoundTextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.start;
            RoundTextView start = rootView.findViewById(id);
            if (start == null) {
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

            id = R.id.time;
            RoundTextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.type;
            RoundTextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // Only reached after all sixteen lookups succeed; the cast also requires the layout's
            // root element to be a ConstraintLayout.
            return new ToolViewHappyCloseManagerBinding((ConstraintLayout) rootView, collect,
                    container, container1, container2, emp, end, img1, img2, recycler1, recycler2,
                    search, start, text1, text2, time, type);
        }
        // getResourceName converts the int id into its resource name for the message, and the
        // exception is thrown in place of returning a half-filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
