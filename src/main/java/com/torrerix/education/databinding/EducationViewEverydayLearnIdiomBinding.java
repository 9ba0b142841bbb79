/*
 * Binds the layout R.layout.education_view_everyday_learn_idiom, a ConstraintLayout with a toolbar
 * holding a back image and title, a rounded image, four more text views and four included
 * sub-layouts, to final typed fields. bind finds each child by id in field order. For the four
 * included layouts it finds the root of each include and hands it to
 * EducationIncludeIdiomBinding.bind, storing that nested binding instead of the raw view. Any
 * missing id stops binding with a NullPointerException that carries the id's resource name, so a
 * partly built binding is never returned.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewEverydayLearnIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Nested binding for the sub-layout whose root has id idiom_1; its child views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiom1;

  @NonNull
  public final EducationIncludeIdiomBinding idiom2;

  @NonNull
  public final EducationIncludeIdiomBinding idiom3;

  @NonNull
  public final EducationIncludeIdiomBinding idiom4;

  @NonNull
  public final RoundImageView ivIdiom;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAllusion;

  @NonNull
  public final TextView tvAllusionTip;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainTip;

  /**
   * Private so the only source of instances is bind, after every view and nested binding has been
   * found.
   */
  private EducationViewEverydayLearnIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EducationIncludeIdiomBinding idiom1,
      @NonNull EducationIncludeIdiomBinding idiom2, @NonNull EducationIncludeIdiomBinding idiom3,
      @NonNull EducationIncludeIdiomBinding idiom4, @NonNull RoundImageView ivIdiom,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvAllusion, @NonNull TextView tvAllusionTip, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainTip) {
    this.rootView = rootView;
    this.back = back;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.ivIdiom = ivIdiom;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAllusion = tvAllusion;
    this.tvAllusionTip = tvAllusionTip;
    this.tvExplain = tvExplain;
    this.tvExplainTip = tvExplainTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, which is the layout's own root after either
    // inflate overload.
    return rootView;
  }

  @NonNull
  public static EducationViewEverydayLearnIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEverydayLearnIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root is returned and bound, while a
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.education_view_everyday_learn_idiom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEverydayLearnIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its root is needed here; the id must
      // sit on that root, otherwise this lookup returns null and binding stops.
      id = R.id.idiom_1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // Binding of the included children is delegated to EducationIncludeIdiomBinding.bind, which
      // runs only after the null check, so it is never handed a null view.
      EducationIncludeIdiomBinding binding_idiom1 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom2 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom3 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom4 = EducationIncludeIdiomBinding.bind(idiom4);

      // Lookups after the includes go on in field order, so a missing ivIdiom is reported only if
      // all four includes were found.
      id = R.id.ivIdiom;
      RoundImageView ivIdiom = rootView.findViewById(id);
      if (ivIdiom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAllusion;
      TextView tvAllusion = rootView.findViewById(id);
      if (tvAllusion == null) {
        break missingId;
      }

      id = R.id.tvAllusionTip;
      TextView tvAllusionTip = rootView.findViewById(id);
      if (tvAllusionTip == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvExplainTip;
      TextView tvExplainTip = rootView.findViewById(id);
      if (tvExplainTip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new EducationViewEverydayLearnIdiomBinding((ConstraintLayout) rootView, back,
          binding_idiom1, binding_idiom2, binding_idiom3, binding_idiom4, ivIdiom, toolbar,
          toolbarTitle, tvAllusion, tvAllusionTip, tvExplain, tvExplainTip);
    }
    // Turns the id left by the failed lookup into its resource name; for example, a layout without
    // tvExplainTip reports the name for R.id.tvExplainTip.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the string from StringCipher.decryptString and thrown as a
    // NullPointerException at bind time.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
