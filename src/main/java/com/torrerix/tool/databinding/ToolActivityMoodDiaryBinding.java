/*
 * Binds the mood diary editing layout to typed references: a back ImageView, a title TextView,
 * title and content RoundEditText fields, and a save RoundTextView. inflate builds the tree from
 * R.layout.tool_activity_mood_diary and hands the root to bind. bind checks each id in order and
 * returns a populated instance only when all five are found. Otherwise it throws an exception
 * naming the missing resource.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityMoodDiaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RoundEditText contentEdit;

    @NonNull
    public final RoundTextView saveButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final RoundEditText titleEdit;

    private ToolActivityMoodDiaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backButton, @NonNull RoundEditText contentEdit,
            @NonNull RoundTextView saveButton, @NonNull TextView title,
            @NonNull RoundEditText titleEdit) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentEdit = contentEdit;
        this.saveButton = saveButton;
        this.title = title;
        this.titleEdit = titleEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityMoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate yields the layout root, not parent. The root is
        // then added manually, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tool_activity_mood_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityMoodDiaryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.contentEdit;
            // contentEdit and titleEdit must be RoundEditText instances. A plain EditText under
            // either id fails with ClassCastException on assignment instead of reaching the null
            // check.
            RoundEditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.save;
            RoundTextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleEdit;
            RoundEditText titleEdit = rootView.findViewById(id);
            if (titleEdit == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout. contentEdit comes before titleEdit here,
            // matching the constructor's parameter order rather than the field's position on
            // screen.
            return new ToolActivityMoodDiaryBinding((ConstraintLayout) rootView, backButton,
                    contentEdit, saveButton, title, titleEdit);
        }
        // For example, if titleEdit is missing but every other view exists, id holds
        // R.id.titleEdit and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
