/*
 * Binds the children of the education_activity_jian_li layout to typed final fields so code can
 * use them directly after inflation. The inflate overloads inflate the layout and pass its root to
 * bind; bind can also be called on a root inflated elsewhere. bind resolves seventeen children by
 * id, one after another, and constructs the binding only when all are found. If any is missing, it
 * throws a NullPointerException carrying that view's resource name. Nothing is changed after
 * construction.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Only bind can create an instance, because the constructor is private, so a binding always has
 * every view in place.
 */
public final class EducationActivityJianLiBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView comment;

  /**
   * Bound to id gender_age; the other fields use ids with the same name as the field.
   */
  @NonNull
  public final TextView genderAge;

  @NonNull
  public final RoundTextView goal;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phNumber;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView save;

  /**
   * view1 to view3 are typed as plain View, so the lookup accepts any view class with the matching
   * id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Keeps the references exactly as passed; bind has already ensured that none of them is null.
   */
  private EducationActivityJianLiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView comment, @NonNull TextView genderAge,
      @NonNull RoundTextView goal, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView model,
      @NonNull TextView name, @NonNull TextView phNumber, @NonNull ImageView photo,
      @NonNull RecyclerView recycler, @NonNull RoundTextView save, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.root = rootView;
    this.back = back;
    this.comment = comment;
    this.genderAge = genderAge;
    this.goal = goal;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.model = model;
    this.name = name;
    this.phNumber = phNumber;
    this.photo = photo;
    this.recycler = recycler;
    this.save = save;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityJianLiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes take effect only once the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because LayoutInflater would then return the parent rather than
    // the new root that bind needs. Passing parent still lets the root's layout params be
    // generated for the parent's type.
    View root = inflater.inflate(R.layout.education_activity_jian_li, parent, false);
    if (attachToParent) {
      // Adding the view by hand afterwards keeps getRoot returning the inflated layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so after a break, id names the view that was absent.
    // Since the checks stop at the first miss, a layout without both goal and photo reports only
    // goal.
    missingId: {
      id = R.id.back;
      // findViewById looks at rootView and its whole subtree. The result is cast to the declared
      // type, so an id found on a view of the wrong class throws ClassCastException instead of
      // triggering the break.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      RoundTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.gender_age;
      TextView genderAge = rootView.findViewById(id);
      if (genderAge == null) {
        break missingId;
      }

      id = R.id.goal;
      RoundTextView goal = rootView.findViewById(id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phNumber;
      TextView phNumber = rootView.findViewById(id);
      if (phNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the declared type is View, only a missing id can fail this step, never a class
      // mismatch.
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

      // Reached only after all seventeen lookups succeeded; the cast fails if the layout's root
      // element is not a ConstraintLayout.
      return new EducationActivityJianLiBinding((ConstraintLayout) rootView, back, comment,
          genderAge, goal, icon1, icon2, icon3, icon4, model, name, phNumber, photo, recycler, save,
          view1, view2, view3);
    }
    // getResourceName supplies the full package:type/entry name of the missing id, and the
    // exception message is that name appended to the string returned by
    // StringCipher.decryptString.
    String missingId = StringCipher.decryptString("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
