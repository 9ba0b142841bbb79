/*
 * Binds the education_activity_knowledge_parkour_answer layout, whose root is a
 * RoundConstraintLayout, to typed fields. Besides plain and Round* views, it holds four nested
 * EducationItemKnowledgeParkourListBinding objects for the children with ids first, second, third
 * and fourth. For each of those, bind finds the child as a plain View and passes it to that
 * class's own bind. The inflate overloads feed a freshly inflated tree into bind. Every field is
 * final and is set once in the private constructor, so a binding always reflects the tree it was
 * built from.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityKnowledgeParkourAnswerBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding first;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding fourth;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundCircleView roundCircleView;

  @NonNull
  public final RoundCircleView roundCircleView2;

  @NonNull
  public final RoundCircleView roundCircleView3;

  @NonNull
  public final RoundCircleView roundCircleView4;

  @NonNull
  public final RoundTextView roundTextView4;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding second;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding third;

  /**
   * Parameters come in alphabetical order of their ids, and the call in bind must use the same
   * order. Because four parameters share the nested binding type and four share RoundCircleView,
   * swapped arguments would still compile and silently mislabel views.
   */
  private EducationActivityKnowledgeParkourAnswerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull EducationItemKnowledgeParkourListBinding first,
      @NonNull EducationItemKnowledgeParkourListBinding fourth, @NonNull RoundImageView img,
      @NonNull RoundCircleView roundCircleView, @NonNull RoundCircleView roundCircleView2,
      @NonNull RoundCircleView roundCircleView3, @NonNull RoundCircleView roundCircleView4,
      @NonNull RoundTextView roundTextView4,
      @NonNull EducationItemKnowledgeParkourListBinding second, @NonNull TextView textView36,
      @NonNull EducationItemKnowledgeParkourListBinding third) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.first = first;
    this.fourth = fourth;
    this.img = img;
    this.roundCircleView = roundCircleView;
    this.roundCircleView2 = roundCircleView2;
    this.roundCircleView3 = roundCircleView3;
    this.roundCircleView4 = roundCircleView4;
    this.roundTextView4 = roundTextView4;
    this.second = second;
    this.textView36 = textView36;
    this.third = third;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it.
    // With attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.education_activity_knowledge_parkour_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
    // On the first view that is not found, leave the block and report its id.
    int id;
    // The id is updated before every lookup, including the four nested ones, so a break reports
    // the exact id that was absent. For example, if backNav and first exist but fourth is missing,
    // the message names fourth, and img and later ids are never checked.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      // The child is fetched as a plain View. It becomes a nested binding only after the null
      // check, so the nested bind never receives null.
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups, so any exception it raises
      // comes ahead of the checks for later ids such as fourth.
      EducationItemKnowledgeParkourListBinding binding_first = EducationItemKnowledgeParkourListBinding.bind(first);

      id = R.id.fourth;
      View fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_fourth = EducationItemKnowledgeParkourListBinding.bind(fourth);

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.roundCircleView;
      RoundCircleView roundCircleView = rootView.findViewById(id);
      if (roundCircleView == null) {
        break missingId;
      }

      id = R.id.roundCircleView2;
      RoundCircleView roundCircleView2 = rootView.findViewById(id);
      if (roundCircleView2 == null) {
        break missingId;
      }

      id = R.id.roundCircleView3;
      RoundCircleView roundCircleView3 = rootView.findViewById(id);
      if (roundCircleView3 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundTextView4 = rootView.findViewById(id);
      if (roundTextView4 == null) {
        break missingId;
      }

      id = R.id.second;
      View second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_second = EducationItemKnowledgeParkourListBinding.bind(second);

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_third = EducationItemKnowledgeParkourListBinding.bind(third);

      // Each nested binding takes the place of its raw View in the constructor. The cast throws
      // ClassCastException if the root is not a RoundConstraintLayout.
      return new EducationActivityKnowledgeParkourAnswerBinding((RoundConstraintLayout) rootView,
          backNav, binding_first, binding_fourth, img, roundCircleView, roundCircleView2,
          roundCircleView3, roundCircleView4, roundTextView4, binding_second, textView36,
          binding_third);
    }
    // Builds the message from the StringCipher.decryptString result plus the resource name of the
    // failed id, then throws it as a NullPointerException.
    String missingId = StringCipher.decryptString("")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
