/*
 * Binds the tool_view_wedding_card layout to ten child views: a card, a custom container with its
 * icon, title and action parts, a background view, a WeddingCardTabView and a ViewPager. inflate
 * creates the tree and passes its root to bind. bind resolves the ten ids in field order and only
 * constructs the binding, with all fields non-null, once every one has been found. The first
 * missing id stops the lookups and is reported in a thrown NullPointerException.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.tool.R;
import com.torrerix.tool.view.WeddingCardTabView;

import unnamed.StringCipher;

public final class ToolViewWeddingCardBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final RoundConstraintLayout customContainer;

    @NonNull
    public final RoundLinearLayout customContainerActionContainer;

    @NonNull
    public final ImageView customContainerActionIcon;

    @NonNull
    public final TextView customContainerActionLabel;

    @NonNull
    public final ImageView customContainerIcon;

    @NonNull
    public final TextView customContainerTitle;

    /**
     * Declared as a plain View, so any view type under roundBg is accepted without a cast failure.
     */
    @NonNull
    public final View roundBg;

    @NonNull
    public final WeddingCardTabView tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances come only from bind, which guarantees each argument is non-null.
     */
    private ToolViewWeddingCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView card, @NonNull RoundConstraintLayout customContainer,
            @NonNull RoundLinearLayout customContainerActionContainer,
            @NonNull ImageView customContainerActionIcon,
            @NonNull TextView customContainerActionLabel, @NonNull ImageView customContainerIcon,
            @NonNull TextView customContainerTitle, @NonNull View roundBg,
            @NonNull WeddingCardTabView tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.card = card;
        this.customContainer = customContainer;
        this.customContainerActionContainer = customContainerActionContainer;
        this.customContainerActionIcon = customContainerActionIcon;
        this.customContainerActionLabel = customContainerActionLabel;
        this.customContainerIcon = customContainerIcon;
        this.customContainerTitle = customContainerTitle;
        this.roundBg = roundBg;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewWeddingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewWeddingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the layout root, not the parent, is handed to bind. A true
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.tool_view_wedding_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewWeddingCardBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The field is named card but its id is cardView. Only the id decides which view is
            // found.
            id = R.id.cardView;
            // The assignment casts to CardView. A view of another type under this id throws
            // ClassCastException rather than taking the break path.
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.customContainer;
            RoundConstraintLayout customContainer = rootView.findViewById(id);
            if (customContainer == null) {
                break missingId;
            }

            // The three customContainerAction ids and customContainerIcon and customContainerTitle
            // are looked up from the root view. Nothing here requires them to sit inside
            // customContainer.
            id = R.id.customContainerActionContainer;
            RoundLinearLayout customContainerActionContainer = rootView.findViewById(id);
            if (customContainerActionContainer == null) {
                break missingId;
            }

            id = R.id.customContainerActionIcon;
            ImageView customContainerActionIcon = rootView.findViewById(id);
            if (customContainerActionIcon == null) {
                break missingId;
            }

            id = R.id.customContainerActionLabel;
            TextView customContainerActionLabel = rootView.findViewById(id);
            if (customContainerActionLabel == null) {
                break missingId;
            }

            id = R.id.customContainerIcon;
            ImageView customContainerIcon = rootView.findViewById(id);
            if (customContainerIcon == null) {
                break missingId;
            }

            id = R.id.customContainerTitle;
            TextView customContainerTitle = rootView.findViewById(id);
            if (customContainerTitle == null) {
                break missingId;
            }

            id = R.id.roundBg;
            View roundBg = rootView.findViewById(id);
            if (roundBg == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // WeddingCardTabView is a project view. A view of any other class under tabLayout
            // fails this assignment's cast.
            WeddingCardTabView tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All ten lookups passed, so every argument is non-null. The root must also be a
            // ConstraintLayout or the cast throws.
            return new ToolViewWeddingCardBinding((ConstraintLayout) rootView, card, customContainer,
                    customContainerActionContainer, customContainerActionIcon,
                    customContainerActionLabel, customContainerIcon, customContainerTitle, roundBg,
                    tabLayout, viewPager);
        }
        // id is whichever of the ten was assigned last before the break. For example, if the first
        // nine are found and viewPager is not, the message ends with the viewPager resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
