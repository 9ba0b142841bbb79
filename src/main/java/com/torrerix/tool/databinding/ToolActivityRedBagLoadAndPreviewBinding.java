/*
 * Binds the six views of the tool_activity_red_bag_load_and_preview layout to final fields: back,
 * check, downLoad, img, redBag and title. check is a RoundTextView, title is a TextView, and the
 * rest are ImageViews. inflate builds the layout and forwards its root to bind, which looks up the
 * views in field order. bind stops at the first missing view and throws an exception naming its
 * ID; otherwise it wraps the root, which getRoot returns.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityRedBagLoadAndPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView check;

    @NonNull
    public final ImageView downLoad;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView redBag;

    @NonNull
    public final TextView title;

    private ToolActivityRedBagLoadAndPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull RoundTextView check, @NonNull ImageView downLoad,
            @NonNull ImageView img, @NonNull ImageView redBag, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.check = check;
        this.downLoad = downLoad;
        this.img = img;
        this.redBag = redBag;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityRedBagLoadAndPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityRedBagLoadAndPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root, which bind
        // requires. The parent, if given, shapes only that root's layout params.
        View root = inflater.inflate(R.layout.tool_activity_red_bag_load_and_preview, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here, so callers asking to
            // attach must pass a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityRedBagLoadAndPreviewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // Six lookups run in order, and each one first writes its ID into id. A failure at, say,
        // redBag therefore leaves id equal to R.id.redBag after back, check, downLoad and img were
        // found.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.check;
            RoundTextView check = (RoundTextView) rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.downLoad;
            ImageView downLoad = (ImageView) rootView.findViewById(id);
            if (downLoad == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.redBag;
            ImageView redBag = (ImageView) rootView.findViewById(id);
            if (redBag == null) {
                break missingId;
            }

            // title is the last lookup, so reaching the constructor below means every one of the
            // six views was found.
            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, the type getRoot returns.
            return new ToolActivityRedBagLoadAndPreviewBinding((ConstraintLayout) rootView, back,
                    check, downLoad, img, redBag, title);
        }
        // getResourceName maps the failing ID to its package:type/entry name, and that name is
        // appended to the StringCipher.decrypt result to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("")
                .concat(missingId));
    }
}
