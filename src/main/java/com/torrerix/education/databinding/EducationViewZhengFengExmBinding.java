/*
 * Gives typed access to the fifteen child views of the exam layout under its ConstraintLayout
 * root: buttons, text labels, icons and three plain dividers. The inflate overloads build the view
 * tree and delegate to bind. bind looks each child up by id in a fixed order and constructs the
 * holder only after every lookup succeeds. Otherwise it throws NullPointerException naming the
 * first id that was missing.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewZhengFengExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView backButton;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final RoundTextView goButton;

  /**
   * Bound from the view with id img1; secondImage comes from img2.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView killIcon;

  /**
   * Bound from the view with id kuaiji.
   */
  @NonNull
  public final TextView shortcutText;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView smokeText;

  @NonNull
  public final ImageView starIcon;

  /**
   * The three dividers come from ids view1, view2 and view3. They are typed as plain View, so any
   * widget type is accepted for them.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ImageView wrongIcon;

  private EducationViewZhengFengExmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView backButton, @NonNull TextView bankText,
      @NonNull RoundTextView goButton, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView killIcon, @NonNull TextView shortcutText,
      @NonNull ImageView progressIcon, @NonNull TextView sizeText, @NonNull TextView smokeText,
      @NonNull ImageView starIcon, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull View thirdDivider, @NonNull ImageView wrongIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bankText = bankText;
    this.goButton = goButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.killIcon = killIcon;
    this.shortcutText = shortcutText;
    this.progressIcon = progressIcon;
    this.sizeText = sizeText;
    this.smokeText = smokeText;
    this.starIcon = starIcon;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.wrongIcon = wrongIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhengFengExmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhengFengExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs for its ConstraintLayout cast; the optional attach happens separately below.
    View root = inflater.inflate(R.layout.education_view_zheng_feng_exm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhengFengExmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // Lookups run in the order of the layout's id names, and the first missing view stops the
      // search. If several views are absent, only the earliest one in this sequence is reported.
      id = R.id.back;
      // findViewById searches the root and all its descendants. Its generic result is cast on
      // assignment, so a view with this id but of a different class fails with ClassCastException
      // rather than the missing-view error.
      RoundTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bankText = rootView.findViewById(id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.go;
      RoundTextView goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.kill;
      ImageView killIcon = rootView.findViewById(id);
      if (killIcon == null) {
        break missingId;
      }

      id = R.id.kuaiji;
      TextView shortcutText = rootView.findViewById(id);
      if (shortcutText == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progressIcon = rootView.findViewById(id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.smoke;
      TextView smokeText = rootView.findViewById(id);
      if (smokeText == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.view3;
      View thirdDivider = rootView.findViewById(id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageView wrongIcon = rootView.findViewById(id);
      if (wrongIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root must itself be a
      // ConstraintLayout or the cast throws.
      return new EducationViewZhengFengExmBinding((ConstraintLayout) rootView, backButton, bankText,
          goButton, firstImage, secondImage, killIcon, shortcutText, progressIcon, sizeText,
          smokeText, starIcon, firstDivider, secondDivider, thirdDivider, wrongIcon);
    }
    // The message is a fixed prefix followed by the resource name of the id left in id when the
    // block was exited.
    String missingId = StringCipher.decryptString("")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
