/*
 * Gives typed handles to the six views of the idiom search layout and to its ConstraintLayout
 * root. Both inflate overloads inflate the layout, add it to a parent only when asked, and pass
 * the root to bind. bind looks the views up by id in a fixed order and stops at the first lookup
 * that finds nothing. In that case it throws a NullPointerException whose message ends with the
 * resource name of the missing view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * 成语搜索
 */
public final class EducationActivitySearchIdiomBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
     * given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView idiomBack;

    @NonNull
    public final RecyclerView idiomRecycler;

    @NonNull
    public final EditText idiomSearch;

    @NonNull
    public final TextView idiomSearchBt;

    @NonNull
    public final ImageView nullIv;

    @NonNull
    public final TextView nullTv;

    /**
     * Private, so an instance exists only after bind has found every view.
     */
    private EducationActivitySearchIdiomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idiomBack,
                                                @NonNull RecyclerView idiomRecycler, @NonNull EditText idiomSearch,
                                                @NonNull TextView idiomSearchBt, @NonNull ImageView nullIv, @NonNull TextView nullTv) {
        this.rootView = rootView;
        this.idiomBack = idiomBack;
        this.idiomRecycler = idiomRecycler;
        this.idiomSearch = idiomSearch;
        this.idiomSearchBt = idiomSearchBt;
        this.nullIv = nullIv;
        this.nullTv = nullTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place getRoot() in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching even when attachToParent is true, because inflating with
        // attach true would return the parent instead of the layout root that bind needs. A
        // non-null parent still supplies layout params. When attachToParent is true, parent must
        // be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.education_activity_search_idiom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivitySearchIdiomBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // id, which skips the return; code after the block runs only on failure.
        missingId:
        {
            id = R.id.idiom_back;
            ImageView idiomBack = rootView.findViewById(id);
            if (idiomBack == null) {
                break missingId;
            }

            id = R.id.idiom_recycler;
            RecyclerView idiomRecycler = rootView.findViewById(id);
            if (idiomRecycler == null) {
                break missingId;
            }

            id = R.id.idiom_search;
            EditText idiomSearch = rootView.findViewById(id);
            if (idiomSearch == null) {
                break missingId;
            }

            id = R.id.idiom_searchBt;
            TextView idiomSearchBt = rootView.findViewById(id);
            if (idiomSearchBt == null) {
                break missingId;
            }

            id = R.id.null_iv;
            ImageView nullIv = rootView.findViewById(id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.null_tv;
            TextView nullTv = rootView.findViewById(id);
            if (nullTv == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new EducationActivitySearchIdiomBinding((ConstraintLayout) rootView, idiomBack,
                    idiomRecycler, idiomSearch, idiomSearchBt, nullIv, nullTv);
        }
        // Turns the failed id into its full resource name, of the form package:id/entry, for
        // example ending in id/null_tv when only the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
