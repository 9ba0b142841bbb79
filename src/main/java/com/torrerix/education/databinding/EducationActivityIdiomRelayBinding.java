/*
 * Binds the children of the education_activity_idiom_relay layout to typed final fields, so
 * callers reach each view without repeating lookups. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up all fifteen expected children by id and builds the binding only
 * when every one is found. Otherwise it throws with the resource name of the first missing view.
 * The fields are set once in the private constructor and never change.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null by
 * the time a caller sees it.
 */
public final class EducationActivityIdiomRelayBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout, and it is what
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  /**
   * Bound to the view with id back2, not back; back is the separate ImageView above.
   */
  @NonNull
  public final RoundTextView backLabel;

  @NonNull
  public final RoundConstraintLayout container;

  /**
   * Bound to id container2.
   */
  @NonNull
  public final RoundConstraintLayout secondContainer;

  /**
   * image2 through image5 come from ids img2 to img5; there is no image1 field.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final RoundEditText input;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Bound to id yes.
   */
  @NonNull
  public final RoundTextView yesButton;

  /**
   * Stores each argument as given; bind has already rejected any null before calling this.
   */
  private EducationActivityIdiomRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView backLabel,
      @NonNull RoundConstraintLayout container, @NonNull RoundConstraintLayout secondContainer,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull RoundEditText input, @NonNull RecyclerView recycler,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull RoundTextView yesButton) {
    this.root = rootView;
    this.back = back;
    this.backLabel = backLabel;
    this.container = container;
    this.secondContainer = secondContainer;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.input = input;
    this.recycler = recycler;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityIdiomRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes of the root element until the
    // view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root.
    // Passing parent still lets the root's layout params be generated for that parent's type.
    View root = inflater.inflate(R.layout.education_activity_idiom_relay, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps getRoot pointing at the child just added rather
      // than at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomRelayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a check fails and break leaves the block, id
    // still holds the missing view's id. Lookups run in a fixed order and stop at the first miss;
    // if both back2 and img3 are absent, only back2 is reported.
    missingId: {
      id = R.id.back;
      // findViewById checks rootView itself and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the break.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      RoundTextView backLabel = rootView.findViewById(id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.input;
      RoundEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new EducationActivityIdiomRelayBinding((ConstraintLayout) rootView, back, backLabel,
          container, secondContainer, image2, image3, image4, image5, input, recycler, text1, text2,
          text3, text4, yesButton);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which is
    // appended to the string from StringCipher.decryptString to build the exception message.
    String missingId = StringCipher.decryptString("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
