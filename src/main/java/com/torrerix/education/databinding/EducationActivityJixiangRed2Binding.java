/*
 * Gives typed access to the root ConstraintLayout and eight child views of the
 * education_activity_jixiang_red2 layout, one of them a RoundTextView from the component package.
 * The inflate overloads create the tree from that layout and hand it to bind. bind resolves every
 * child once into final fields, so later code reads the fields instead of searching the tree
 * again. If any expected child is absent, bind throws a NullPointerException rather than returning
 * a partly filled binding.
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

public final class EducationActivityJixiangRed2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView check;

  @NonNull
  public final ImageView downLoad;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView redBag;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding exists only once bind has checked all eight children for null.
   */
  private EducationActivityJixiangRed2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView check, @NonNull ImageView downLoad,
      @NonNull ImageView img, @NonNull ImageView last, @NonNull ImageView next,
      @NonNull ImageView redBag, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.downLoad = downLoad;
    this.img = img;
    this.last = last;
    this.next = next;
    this.redBag = redBag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while inflating, but attaching happens separately through
    // addView. A null parent is therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.education_activity_jixiang_red2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding bind(@NonNull View rootView) {
    // On the first view that is not found, leave the block and report its id.
    int id;
    // Lookups run in the fixed order back, check, downLoad, img, last, next, redBag, title, and
    // only the first absent one is reported. For example, if both img and next are missing, the
    // message names img, because the break happens before next is ever looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.downLoad;
      ImageView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.redBag;
      ImageView redBag = rootView.findViewById(id);
      if (redBag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Argument order must follow the constructor, where six ImageView parameters sit side by
      // side, so a swap would still compile. The cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new EducationActivityJixiangRed2Binding((ConstraintLayout) rootView, back, check,
          downLoad, img, last, next, redBag, title);
    }
    // The id left over from the block is turned into its resource name and appended to the result
    // of StringCipher.decryptString to form the exception message.
    String missingId = StringCipher.decryptString("")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
