/*
 * Gives typed access to the education_view_accounting_answer layout, a ConstraintLayout root
 * holding seven views found by id: five ImageViews, the FrameLayout content and the RecyclerView
 * subNav. inflate inflates the layout detached, attaches it only when asked, and hands the root to
 * bind, the one place the views are resolved.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewAccountingAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView accounting1;

  @NonNull
  public final ImageView accounting2;

  @NonNull
  public final ImageView bookScaffold;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView nav1;

  @NonNull
  public final ImageView nav2;

  @NonNull
  public final RecyclerView subNav;

  private EducationViewAccountingAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accounting1, @NonNull ImageView accounting2,
      @NonNull ImageView bookScaffold, @NonNull FrameLayout content, @NonNull ImageView nav1,
      @NonNull ImageView nav2, @NonNull RecyclerView subNav) {
    this.root = rootView;
    this.accounting1 = accounting1;
    this.accounting2 = accounting2;
    this.bookScaffold = bookScaffold;
    this.content = content;
    this.nav1 = nav1;
    this.nav2 = nav2;
    this.subNav = subNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false, so the returned view is the layout
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_view_accounting_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its findViewById, so a break leaves id naming the first view not
    // found; a layout lacking both nav1 and subNav reports nav1, because the nav1 lookup comes
    // first and stops the block.
    missingId: {
      id = R.id.accounting1;
      ImageView accounting1 = rootView.findViewById(id);
      if (accounting1 == null) {
        break missingId;
      }

      id = R.id.accounting2;
      ImageView accounting2 = rootView.findViewById(id);
      if (accounting2 == null) {
        break missingId;
      }

      id = R.id.bookScaffold;
      ImageView bookScaffold = rootView.findViewById(id);
      if (bookScaffold == null) {
        break missingId;
      }

      // The FrameLayout type is enforced by a cast at this assignment, so a view with this id of
      // another class fails with ClassCastException rather than at the null check.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nav1;
      ImageView nav1 = rootView.findViewById(id);
      if (nav1 == null) {
        break missingId;
      }

      id = R.id.nav2;
      ImageView nav2 = rootView.findViewById(id);
      if (nav2 == null) {
        break missingId;
      }

      id = R.id.subNav;
      RecyclerView subNav = rootView.findViewById(id);
      if (subNav == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, so every public field is set; the
      // root cast assumes a ConstraintLayout.
      return new EducationViewAccountingAnswerBinding((ConstraintLayout) rootView, accounting1,
          accounting2, bookScaffold, content, nav1, nav2, subNav);
    }
    // The numeric id is converted to its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
