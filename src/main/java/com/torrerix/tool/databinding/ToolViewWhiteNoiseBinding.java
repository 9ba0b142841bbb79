/*
 * Holds typed references to the views of the tool_view_white_noise layout so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and hand its root to
 * bind. bind looks up each required child by id in a fixed order, passes them to the private
 * constructor, and getRoot later returns that root. A missing id stops the lookup at once and
 * throws a NullPointerException naming that id, so a binding is only created with every field set.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewWhiteNoiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressView circleProgress;

    @NonNull
    public final RoundConstraintLayout playView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView resetButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView settingButton;

    @NonNull
    public final TextView timeValue;

    @NonNull
    public final TextView timeLabel;

    /**
     * Only bind calls this. Some parameters are stored under different field names, e.g. btnPlay
     * becomes playButton and tvTimeText becomes timeLabel.
     */
    private ToolViewWhiteNoiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnPlay, @NonNull ImageView btnReset, @NonNull ImageView btnSetting,
            @NonNull CircleProgressView circleProgress, @NonNull RoundConstraintLayout playView,
            @NonNull RecyclerView rcyView, @NonNull TextView tvTime, @NonNull TextView tvTimeText) {
        this.rootView = rootView;
        this.playButton = btnPlay;
        this.resetButton = btnReset;
        this.settingButton = btnSetting;
        this.circleProgress = circleProgress;
        this.playView = playView;
        this.recyclerView = rcyView;
        this.timeValue = tvTime;
        this.timeLabel = tvTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately because inflate with attachToRoot true returns the parent,
        // not the new root that bind needs. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.tool_view_white_noise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewWhiteNoiseBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, skipping the
        // return. Since id always holds the id just tried, it names the first missing view in
        // lookup order.
        missingId: {
            id = R.id.btn_play;
            ImageView btnPlay = rootView.findViewById(id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            ImageView btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            ImageView btnSetting = rootView.findViewById(id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.circle_progress;
            CircleProgressView circleProgress = rootView.findViewById(id);
            if (circleProgress == null) {
                break missingId;
            }

            id = R.id.play_view;
            RoundConstraintLayout playView = rootView.findViewById(id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.rcy_view;
            RecyclerView rcyView = rootView.findViewById(id);
            if (rcyView == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_text;
            TextView tvTimeText = rootView.findViewById(id);
            if (tvTimeText == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ToolViewWhiteNoiseBinding((ConstraintLayout) rootView, btnPlay, btnReset,
                    btnSetting, circleProgress, playView, rcyView, tvTime, tvTimeText);
        }
        // Example: with btn_play found and btn_reset missing, id is R.id.btn_reset, and
        // getResourceName gives a full name ending in ":id/btn_reset", which ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
