/*
 * Collects the seventeen child views of the education_activity_step_music_sheets layout, whose
 * root is a ConstraintLayout, into public final fields. inflate creates the tree and passes it to
 * bind. bind resolves each id in turn, and on the first absent view it throws a
 * NullPointerException whose message ends with that id's resource name; otherwise it calls the
 * private constructor with every view. Because the references are final and come from one tree, a
 * binding should be rebuilt whenever the layout is inflated again.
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

public final class EducationActivityStepMusicSheetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterday;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView container;

  /**
   * Filled from the view with id container2, not an id named contentContainer; it is a
   * ConstraintLayout nested inside the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView today;

  /**
   * view1 to view3 are typed as plain View, so a view of any class with these ids satisfies bind
   * and no cast on them can fail.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView yesterday;

  /**
   * The container2 parameter is stored as contentContainer; the other parameters keep their field
   * names, and their order matches the constructor call in bind.
   */
  private EducationActivityStepMusicSheetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterday, @NonNull ImageView back, @NonNull ImageView container,
      @NonNull ConstraintLayout container2, @NonNull ImageView empty, @NonNull TextView emptyText,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3, @NonNull TextView tip,
      @NonNull TextView title, @NonNull TextView today, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.afterday = afterday;
    this.back = back;
    this.container = container;
    this.contentContainer = container2;
    this.empty = empty;
    this.emptyText = emptyText;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.tip = tip;
    this.title = title;
    this.today = today;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attaching is done separately below, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.education_activity_step_music_sheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The ids are looked up in alphabetical order, from afterday to yesterday, so if both tip and
    // view2 were missing, tip would be the one named in the exception.
    missingId: {
      id = R.id.afterday;
      TextView afterday = rootView.findViewById(id);
      if (afterday == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The lookup needs the container2 view to be a ConstraintLayout; another class would throw
      // ClassCastException at this assignment, not the NullPointerException below.
      id = R.id.container2;
      ConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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

      id = R.id.recycler3;
      RecyclerView recycler3 = rootView.findViewById(id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.view1;
      // findViewById searches the whole tree under the root, so a view with this id found at any
      // depth counts.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = rootView.findViewById(id);
      if (yesterday == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed, and the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new EducationActivityStepMusicSheetsBinding((ConstraintLayout) rootView, afterday, back,
          container, container2, empty, emptyText, recycler, recycler1, recycler2, recycler3, tip,
          title, today, view1, view2, view3, yesterday);
    }
    // Only a break reaches this line, so id is the id whose lookup returned null, and its full
    // resource name goes at the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
