package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Each instance is immutable once built. If the view tree changes after binding, the fields keep
 * pointing at the views found at bind time.
 */
public final class EducationViewStudyColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView highIdiom;

  @NonNull
  public final RoundImageView highPoem;

  @NonNull
  public final RoundImageView juniorIdiom;

  @NonNull
  public final RoundImageView juniorPoem;

  @NonNull
  public final RoundImageView primaryIdiom;

  @NonNull
  public final RoundImageView primaryPoem;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJunior;

  @NonNull
  public final TextView tvPrimary;

  private EducationViewStudyColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView highIdiom, @NonNull RoundImageView highPoem,
      @NonNull RoundImageView juniorIdiom, @NonNull RoundImageView juniorPoem,
      @NonNull RoundImageView primaryIdiom, @NonNull RoundImageView primaryPoem,
      @NonNull TextView tvHigh, @NonNull TextView tvJunior, @NonNull TextView tvPrimary) {
    this.rootView = rootView;
    this.highIdiom = highIdiom;
    this.highPoem = highPoem;
    this.juniorIdiom = juniorIdiom;
    this.juniorPoem = juniorPoem;
    this.primaryIdiom = primaryIdiom;
    this.primaryPoem = primaryPoem;
    this.tvHigh = tvHigh;
    this.tvJunior = tvJunior;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach stays false so the inflater returns the
    // root and not the parent.
    View root = inflater.inflate(R.layout.education_view_study_column, parent, false);
    if (attachToParent) {
      // When attach is requested, the root is added to the parent before it is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumnBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported in the exception.
    int id;
    // findViewById also checks the root view itself, so a child id set on the root would match the
    // root rather than fail.
    missingId: {
      id = R.id.highIdiom;
      RoundImageView highIdiom = rootView.findViewById(id);
      if (highIdiom == null) {
        break missingId;
      }

      id = R.id.highPoem;
      RoundImageView highPoem = rootView.findViewById(id);
      if (highPoem == null) {
        break missingId;
      }

      id = R.id.juniorIdiom;
      RoundImageView juniorIdiom = rootView.findViewById(id);
      if (juniorIdiom == null) {
        break missingId;
      }

      id = R.id.juniorPoem;
      RoundImageView juniorPoem = rootView.findViewById(id);
      if (juniorPoem == null) {
        break missingId;
      }

      id = R.id.primaryIdiom;
      RoundImageView primaryIdiom = rootView.findViewById(id);
      if (primaryIdiom == null) {
        break missingId;
      }

      id = R.id.primaryPoem;
      RoundImageView primaryPoem = rootView.findViewById(id);
      if (primaryPoem == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      TextView tvJunior = rootView.findViewById(id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Because the six images share one type
      // and the three texts share another, a swap here would still compile.
      return new EducationViewStudyColumnBinding((ConstraintLayout) rootView, highIdiom, highPoem,
          juniorIdiom, juniorPoem, primaryIdiom, primaryPoem, tvHigh, tvJunior, tvPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id reaches this message; the lookups after it never run.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
