/*
 * Binds the tool_activity_happy_close_red_bag layout to eleven typed fields: a back image, two
 * RoundTextView buttons, five RoundImageViews and three text views. The inflate overloads inflate
 * the layout and call bind; bind can also be given an already inflated view. bind checks each id
 * in order, and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing resource. Several fields take their names from
 * their position rather than from their ids, so the field-to-id mapping is set inside bind.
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

import unnamed.StringCipher;

public final class ToolActivityHappyCloseRedBagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView collect;

    @NonNull
    public final RoundTextView downLoad;

    /**
     * firstImage through fifthImage come from R.id.img, img1, img2, img3 and img4, in that order.
     */
    @NonNull
    public final RoundImageView firstImage;

    @NonNull
    public final RoundImageView secondImage;

    @NonNull
    public final RoundImageView thirdImage;

    @NonNull
    public final RoundImageView fourthImage;

    @NonNull
    public final RoundImageView fifthImage;

    /**
     * Bound from R.id.text1.
     */
    @NonNull
    public final TextView label;

    /**
     * Bound from R.id.text2.
     */
    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind with every view already confirmed non-null, which keeps all the final
     * fields set.
     */
    private ToolActivityHappyCloseRedBagBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull RoundTextView collect, @NonNull RoundTextView downLoad,
            @NonNull RoundImageView firstImage, @NonNull RoundImageView secondImage,
            @NonNull RoundImageView thirdImage, @NonNull RoundImageView fourthImage,
            @NonNull RoundImageView fifthImage, @NonNull TextView label,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.collect = collect;
        this.downLoad = downLoad;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.label = label;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityHappyCloseRedBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached hierarchy without parent layout params; the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityHappyCloseRedBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own top view. A supplied parent only
        // contributes layout params, and attaching happens below if requested.
        View root = inflater.inflate(R.layout.tool_activity_happy_close_red_bag, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityHappyCloseRedBagBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        missingId: {
            // Setting id before each lookup leaves it holding the failing id when the block is
            // exited by a break.
            id = R.id.back;
            // findViewById covers rootView and its descendants. A view of an unexpected class
            // under this id throws ClassCastException at the cast.
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.collect;
            RoundTextView collect = (RoundTextView) rootView.findViewById(id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.downLoad;
            RoundTextView downLoad = (RoundTextView) rootView.findViewById(id);
            if (downLoad == null) {
                break missingId;
            }

            // The first image field comes from the unnumbered img id, so each later image's id
            // number is one less than its position (img1 is the second).
            id = R.id.img;
            RoundImageView firstImage = (RoundImageView) rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.img1;
            RoundImageView secondImage = (RoundImageView) rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.img2;
            RoundImageView thirdImage = (RoundImageView) rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.img3;
            RoundImageView fourthImage = (RoundImageView) rootView.findViewById(id);
            if (fourthImage == null) {
                break missingId;
            }

            // For example, if R.id.img4 is absent, back, collect, downLoad and the first four
            // images resolve, and the exception names img4.
            id = R.id.img4;
            RoundImageView fifthImage = (RoundImageView) rootView.findViewById(id);
            if (fifthImage == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView label = (TextView) rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView subtitle = (TextView) rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; rootView is cast to ConstraintLayout
            // here.
            return new ToolActivityHappyCloseRedBagBinding((ConstraintLayout) rootView, back,
                    collect, downLoad, firstImage, secondImage, thirdImage, fourthImage, fifthImage,
                    label, subtitle, title);
        }
        // Entered only via a break. getResourceName yields the full package:type/entry name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is StringCipher.decryptString's result followed by the resource name,
        // so no partially built binding ever leaves bind.
        throw new NullPointerException(StringCipher.decryptString("") .concat(missingId));
    }
}
