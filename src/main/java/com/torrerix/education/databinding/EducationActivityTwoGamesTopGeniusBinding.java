/*
 * Holds direct references to the views of the education_activity_two_games_top_genius layout: a
 * ConstraintLayout root with three ImageViews, a RecyclerView and three TextViews. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up all seven children by id and
 * hands them to the private constructor. Code holding an instance then reads the views from the
 * public fields instead of searching the tree again.
 */
package com.torrerix.education.databinding;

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

import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * An instance only exists after bind has found all seven children, so every field is non-null for
 * its whole life.
 */
public final class EducationActivityTwoGamesTopGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topGeniusContainer;

  @NonNull
  public final ImageView topGeniusDoc;

  @NonNull
  public final ImageView topGeniusExe;

  @NonNull
  public final RecyclerView topGeniusRecycler;

  @NonNull
  public final TextView topGeniusTimer;

  @NonNull
  public final TextView topGeniusTip;

  @NonNull
  public final TextView topGeniusTitle;

  private EducationActivityTwoGamesTopGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topGeniusContainer, @NonNull ImageView topGeniusDoc,
      @NonNull ImageView topGeniusExe, @NonNull RecyclerView topGeniusRecycler,
      @NonNull TextView topGeniusTimer, @NonNull TextView topGeniusTip,
      @NonNull TextView topGeniusTitle) {
    this.rootView = rootView;
    this.topGeniusContainer = topGeniusContainer;
    this.topGeniusDoc = topGeniusDoc;
    this.topGeniusExe = topGeniusExe;
    this.topGeniusRecycler = topGeniusRecycler;
    this.topGeniusTimer = topGeniusTimer;
    this.topGeniusTip = topGeniusTip;
    this.topGeniusTitle = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it. attachToRoot stays
    // false so the call returns the layout's own root rather than parent, and that root is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.education_activity_two_games_top_genius, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding bind(@NonNull View rootView) {
    // The first id without a matching view leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.top_genius_container;
      ImageView topGeniusContainer = rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_doc;
      ImageView topGeniusDoc = rootView.findViewById(id);
      if (topGeniusDoc == null) {
        break missingId;
      }

      id = R.id.top_genius_exe;
      ImageView topGeniusExe = rootView.findViewById(id);
      if (topGeniusExe == null) {
        break missingId;
      }

      id = R.id.top_genius_recycler;
      RecyclerView topGeniusRecycler = rootView.findViewById(id);
      if (topGeniusRecycler == null) {
        break missingId;
      }

      id = R.id.top_genius_timer;
      TextView topGeniusTimer = rootView.findViewById(id);
      if (topGeniusTimer == null) {
        break missingId;
      }

      id = R.id.top_genius_tip;
      TextView topGeniusTip = rootView.findViewById(id);
      if (topGeniusTip == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here even though every id was found.
      return new EducationActivityTwoGamesTopGeniusBinding((ConstraintLayout) rootView,
          topGeniusContainer, topGeniusDoc, topGeniusExe, topGeniusRecycler, topGeniusTimer,
          topGeniusTip, topGeniusTitle);
    }
    // Ids are looked up in alphabetical order of name, so when several are missing, id holds the
    // first of them; for example, with top_genius_exe and top_genius_timer both absent, the
    // message names top_genius_exe.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the text returned by StringCipher.decryptString, and the
    // exception replaces any partly built binding.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
