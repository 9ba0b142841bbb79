/*
 * Binds the education_item_college_query layout: a ConstraintLayout root that also serves as
 * contentRoot, a logo ConstraintLayout with its ImageView, a Group, a RoundConstraintLayout
 * container and eight TextViews. inflate builds the tree, and bind resolves each child by id in a
 * fixed order. The first missing id stops the lookup and is named in the thrown exception. Once
 * built, every field is final and non-null, so callers read the views directly without checks.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemCollegeQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogo;

  /**
   * A ConstraintLayout helper; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group detailGp;

  @NonNull
  public final RoundConstraintLayout informationContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView tvGetScore;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvQualityInfo;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolProvince;

  @NonNull
  public final TextView tvSchoolType;

  @NonNull
  public final TextView tvScore;

  /**
   * Takes fourteen references, and rootView and contentRoot are the same view when the binding is
   * built through bind.
   */
  private EducationItemCollegeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogo, @NonNull Group detailGp,
      @NonNull RoundConstraintLayout informationContainer, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView tvGetScore,
      @NonNull TextView tvQuality, @NonNull TextView tvQualityInfo, @NonNull TextView tvRank,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolProvince,
      @NonNull TextView tvSchoolType, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.clLogo = clLogo;
    this.detailGp = detailGp;
    this.informationContainer = informationContainer;
    this.ivLogo = ivLogo;
    this.contentRoot = contentRoot;
    this.tvGetScore = tvGetScore;
    this.tvQuality = tvQuality;
    this.tvQualityInfo = tvQualityInfo;
    this.tvRank = tvRank;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolProvince = tvSchoolProvince;
    this.tvSchoolType = tvSchoolType;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_college_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCollegeQueryBinding bind(@NonNull View rootView) {
    // Twelve ids are checked, and id keeps the last one tried. For example, a layout that has the
    // first seven views but lacks tvRank ends with id = R.id.tvRank, and tvSchoolName onward are
    // never looked up.
    int id;
    missingId: {
      id = R.id.clLogo;
      ConstraintLayout clLogo = rootView.findViewById(id);
      if (clLogo == null) {
        break missingId;
      }

      id = R.id.detailGp;
      Group detailGp = rootView.findViewById(id);
      if (detailGp == null) {
        break missingId;
      }

      id = R.id.informationContainer;
      RoundConstraintLayout informationContainer = rootView.findViewById(id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup is needed for contentRoot because it is rootView itself, so this step cannot
      // trigger a break and leaves id unchanged; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.tvGetScore;
      TextView tvGetScore = rootView.findViewById(id);
      if (tvGetScore == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvQualityInfo;
      TextView tvQualityInfo = rootView.findViewById(id);
      if (tvQualityInfo == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolProvince;
      TextView tvSchoolProvince = rootView.findViewById(id);
      if (tvSchoolProvince == null) {
        break missingId;
      }

      id = R.id.tvSchoolType;
      TextView tvSchoolType = rootView.findViewById(id);
      if (tvSchoolType == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both fields end up referencing one
      // ConstraintLayout.
      return new EducationItemCollegeQueryBinding((ConstraintLayout) rootView, clLogo, detailGp,
          informationContainer, ivLogo, contentRoot, tvGetScore, tvQuality, tvQualityInfo, tvRank,
          tvSchoolName, tvSchoolProvince, tvSchoolType, tvScore);
    }
    // Only reached through a break, so id names a view for which findViewById returned null; the
    // message appends its resource name to the decrypted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
