/*
 * Holds references to the views of the tool_view_float layout, including six included sub-layouts,
 * each wrapped in its own ComponentViewTvClockBinding. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the five plain views and then the six number containers
 * in order, binding each container as soon as it is found. If a lookup returns null, bind throws a
 * NullPointerException naming the first missing id; otherwise every field is set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.databinding.ComponentViewTvClockBinding;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * 布局 tool_view_float.xml 对应的 ViewBinding 类。
 */
public final class ToolViewFloatBinding implements ViewBinding {

    /**
     * Root of the inflated layout, stored after bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView con1;
    @NonNull
    public final TextView con2;
    @NonNull
    public final LinearLayout floatingClock;
    @NonNull
    public final ImageView floatingIv;
    @NonNull
    public final RoundConstraintLayout floatingPreview;
    /**
     * number1 to number6 are bindings rather than views: bind finds the view with R.id.numberN and
     * passes it to ComponentViewTvClockBinding.bind, so the views inside each one are reached
     * through these objects.
     */
    @NonNull
    public final ComponentViewTvClockBinding number1;
    @NonNull
    public final ComponentViewTvClockBinding number2;
    @NonNull
    public final ComponentViewTvClockBinding number3;
    @NonNull
    public final ComponentViewTvClockBinding number4;
    @NonNull
    public final ComponentViewTvClockBinding number5;
    @NonNull
    public final ComponentViewTvClockBinding number6;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ToolViewFloatBinding(@NonNull ConstraintLayout root,
            @NonNull TextView con1,
            @NonNull TextView con2,
            @NonNull LinearLayout floatingClock,
            @NonNull ImageView floatingIv,
            @NonNull RoundConstraintLayout floatingPreview,
            @NonNull ComponentViewTvClockBinding number1,
            @NonNull ComponentViewTvClockBinding number2,
            @NonNull ComponentViewTvClockBinding number3,
            @NonNull ComponentViewTvClockBinding number4,
            @NonNull ComponentViewTvClockBinding number5,
            @NonNull ComponentViewTvClockBinding number6) {
        this.root = root;
        this.con1 = con1;
        this.con2 = con2;
        this.floatingClock = floatingClock;
        this.floatingIv = floatingIv;
        this.floatingPreview = floatingPreview;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
    }

    /**
     * Returns the same ConstraintLayout on every call, the view to place on screen.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false); the root is left unattached and gets no layout
     * params from a container.
     */
    @NonNull
    public static ToolViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true LayoutInflater returns the parent
        // instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.tool_view_float, parent, false);
        // Attaches by hand after inflation; parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return ToolViewFloatBinding.bind(root);
    }

    @NonNull
    public static ToolViewFloatBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it names the first view that was not
        // found.
        int id = R.id.con1;
        TextView con1 = rootView.findViewById(id);
        if (con1 != null) {
            id = R.id.con2;
            TextView con2 = rootView.findViewById(id);
            if (con2 != null) {
                id = R.id.floating_clock;
                LinearLayout floatingClock = rootView.findViewById(id);
                if (floatingClock != null) {
                    id = R.id.floating_iv;
                    ImageView floatingIv = rootView.findViewById(id);
                    if (floatingIv != null) {
                        id = R.id.floating_preview;
                        RoundConstraintLayout floatingPreview = rootView.findViewById(id);
                        if (floatingPreview != null) {
                            id = R.id.number1;
                            // Fetched as a plain View because only its subtree matters; the nested
                            // bind call resolves the views inside it.
                            View view_number1 = rootView.findViewById(id);
                            if (view_number1 != null) {
                                // Bound before number2 is looked up, so anything this call throws
                                // surfaces ahead of a later missing id.
                                ComponentViewTvClockBinding number1 = ComponentViewTvClockBinding.bind(view_number1);
                                id = R.id.number2;
                                View view_number2 = rootView.findViewById(id);
                                if (view_number2 != null) {
                                    ComponentViewTvClockBinding number2 = ComponentViewTvClockBinding.bind(view_number2);
                                    id = R.id.number3;
                                    View view_number3 = rootView.findViewById(id);
                                    if (view_number3 != null) {
                                        ComponentViewTvClockBinding number3 = ComponentViewTvClockBinding.bind(view_number3);
                                        id = R.id.number4;
                                        View view_number4 = rootView.findViewById(id);
                                        if (view_number4 != null) {
                                            ComponentViewTvClockBinding number4 = ComponentViewTvClockBinding.bind(view_number4);
                                            id = R.id.number5;
                                            View view_number5 = rootView.findViewById(id);
                                            if (view_number5 != null) {
                                                ComponentViewTvClockBinding number5 = ComponentViewTvClockBinding.bind(view_number5);
                                                id = R.id.number6;
                                                View view_number6 = rootView.findViewById(id);
                                                if (view_number6 != null) {
                                                    ComponentViewTvClockBinding number6 = ComponentViewTvClockBinding.bind(view_number6);
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the cast throws ClassCastException if rootView is
                                                    // not a ConstraintLayout.
                                                    return new ToolViewFloatBinding((ConstraintLayout) rootView, con1, con2, floatingClock, floatingIv, floatingPreview, number1, number2, number3, number4, number5, number6);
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
        // Every failed null check ends here; e.g. if number4 is missing, id equals R.id.number4
        // and the message ends with that id's full resource name from getResourceName.
        throw new NullPointerException(StringCipher.decryptString("").concat(rootView.getResources().getResourceName(id)));
    }
}
