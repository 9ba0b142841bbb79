/*
 * Binds the education_view_step_music_sheet layout, resolving eleven required ids into typed final
 * fields. inflate creates the view tree, optionally adds it to a parent, and hands the root to
 * bind. bind then checks each id in turn and builds the instance through the private constructor.
 * An absent id ends in a NullPointerException whose message ends with that id's resource name.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicSheetBinding implements ViewBinding {
  /**
   * Stored only after bind has cast the given root to ConstraintLayout, so getRoot always returns
   * that exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RoundTextView like;

  @NonNull
  public final RoundTextView recent;

  @NonNull
  public final RecyclerView recycler;

  /**
   * search1 is the only field typed as an edit view; bind's cast fails with ClassCastException if
   * the layout puts another class under that id.
   */
  @NonNull
  public final RoundEditText search1;

  @NonNull
  public final RoundTextView search2;

  @NonNull
  public final TextView textView90;

  /**
   * Plain assignment of already checked views; bind is the only caller.
   */
  private EducationViewStepMusicSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container1, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RoundTextView like,
      @NonNull RoundTextView recent, @NonNull RecyclerView recycler, @NonNull RoundEditText search1,
      @NonNull RoundTextView search2, @NonNull TextView textView90) {
    this.rootView = rootView;
    this.container1 = container1;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.like = like;
    this.recent = recent;
    this.recycler = recycler;
    this.search1 = search1;
    this.search2 = search2;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because its addView is called directly.
   * When it is false, parent is used only so that the inflater can build layout params.
   */
  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root itself, which is
    // what bind expects to cast.
    View root = inflater.inflate(R.layout.education_view_step_music_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from container1 to textView90, and the first one that returns null
   * stops the rest.
   */
  @NonNull
  public static EducationViewStepMusicSheetBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported by its resource name.
    int id;
    // Breaking out of the block skips the constructor call and leaves id set to the failing
    // lookup's id. For example, if recycler is absent, id is R.id.recycler at the throw.
    missingId: {
      id = R.id.container1;
      ImageView container1 = (ImageView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.like;
      RoundTextView like = (RoundTextView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.recent;
      RoundTextView recent = (RoundTextView) rootView.findViewById(id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recycler;
      // bind gives the RecyclerView no adapter or layout manager, so the caller has to set both
      // before it shows any items.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search1;
      RoundEditText search1 = (RoundEditText) rootView.findViewById(id);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.search2;
      RoundTextView search2 = (RoundTextView) rootView.findViewById(id);
      if (search2 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = (TextView) rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      // Reached only once all eleven views were found, so each constructor argument is non-null.
      return new EducationViewStepMusicSheetBinding((ConstraintLayout) rootView, container1, img,
          img1, img2, img3, like, recent, recycler, search1, search2, textView90);
    }
    // Converts the failing numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null; the message ends with the missing resource
    // name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
