/*
 * Wraps the inflated education_view_college_query layout, a search bar with province and type
 * Spinners, a school RecyclerView and six plain View dividers, in an object with one final field
 * per child. inflate inflates the layout and passes the root to bind. bind looks up 22 children in
 * order, throws on the first absent one, and otherwise builds the instance with the root cast to
 * ConstraintLayout. Field names differ from the layout ids: edSearch becomes searchInput, schoolRv
 * becomes schoolRecycler, tvProvince and tvType are Spinners, and v1 through v6 become divider1
 * through divider6.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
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

import unnamed.StringDecoder;

public final class EducationViewCollegeQueryBinding implements ViewBinding {
  /**
   * The object given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText searchInput;

  @NonNull
  public final ImageView allSelectIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView typeSelectIcon;

  @NonNull
  public final RoundConstraintLayout provinceSelectContainer;

  @NonNull
  public final RecyclerView schoolRecycler;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final TextView logoText;

  /**
   * The id tvProvince is looked up as a Spinner, and so is tvType for typeSpinner.
   */
  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final TextView schoolProvinceText;

  @NonNull
  public final TextView schoolTypeText;

  @NonNull
  public final RoundTextView searchButton;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final RoundConstraintLayout typeSelectContainer;

  /**
   * divider1 through divider6 are typed as View, so the view found under each of v1 to v6 is
   * accepted whatever its class, as long as it is present.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  private EducationViewCollegeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText searchInput, @NonNull ImageView allSelectIcon,
      @NonNull ImageView searchIcon, @NonNull ImageView typeSelectIcon,
      @NonNull RoundConstraintLayout provinceSelectContainer, @NonNull RecyclerView schoolRecycler,
      @NonNull RoundConstraintLayout searchContainer, @NonNull TextView logoText,
      @NonNull Spinner provinceSpinner, @NonNull TextView rankText,
      @NonNull TextView schoolNameText, @NonNull TextView schoolProvinceText,
      @NonNull TextView schoolTypeText, @NonNull RoundTextView searchButton,
      @NonNull Spinner typeSpinner, @NonNull RoundConstraintLayout typeSelectContainer,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.allSelectIcon = allSelectIcon;
    this.searchIcon = searchIcon;
    this.typeSelectIcon = typeSelectIcon;
    this.provinceSelectContainer = provinceSelectContainer;
    this.schoolRecycler = schoolRecycler;
    this.searchContainer = searchContainer;
    this.logoText = logoText;
    this.provinceSpinner = provinceSpinner;
    this.rankText = rankText;
    this.schoolNameText = schoolNameText;
    this.schoolProvinceText = schoolProvinceText;
    this.schoolTypeText = schoolTypeText;
    this.searchButton = searchButton;
    this.typeSpinner = typeSpinner;
    this.typeSelectContainer = typeSelectContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params when it is non-null. Passing false makes the inflater
    // return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.education_view_college_query, parent, false);
    // Attachment is done here, after inflation. Passing true together with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a ConstraintLayout passes every lookup but throws ClassCastException at
   * construction.
   */
  @NonNull
  public static EducationViewCollegeQueryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block with id set to the id that failed,
    // skipping the constructor. The earliest missing view in this order is the one reported.
    missingId: {
      // id is assigned before each search so that it always names the view being sought. For
      // example, a layout lacking ivSearch exits with id equal to R.id.ivSearch.
      id = R.id.edSearch;
      RoundEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivAllSelect;
      ImageView allSelectIcon = rootView.findViewById(id);
      if (allSelectIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ivTypeSelect;
      ImageView typeSelectIcon = rootView.findViewById(id);
      if (typeSelectIcon == null) {
        break missingId;
      }

      id = R.id.provinceSelectContainer;
      RoundConstraintLayout provinceSelectContainer = rootView.findViewById(id);
      if (provinceSelectContainer == null) {
        break missingId;
      }

      id = R.id.schoolRv;
      RecyclerView schoolRecycler = rootView.findViewById(id);
      if (schoolRecycler == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView logoText = rootView.findViewById(id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      Spinner provinceSpinner = rootView.findViewById(id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      id = R.id.tvSchoolProvince;
      TextView schoolProvinceText = rootView.findViewById(id);
      if (schoolProvinceText == null) {
        break missingId;
      }

      id = R.id.tvSchoolType;
      TextView schoolTypeText = rootView.findViewById(id);
      if (schoolTypeText == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tvType;
      Spinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.typeSelectContainer;
      RoundConstraintLayout typeSelectContainer = rootView.findViewById(id);
      if (typeSelectContainer == null) {
        break missingId;
      }

      id = R.id.v1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      // Reached only when all 22 children are found. The arguments follow the constructor's
      // parameter order, not the order of the ids.
      return new EducationViewCollegeQueryBinding((ConstraintLayout) rootView, searchInput,
          allSelectIcon, searchIcon, typeSelectIcon, provinceSelectContainer, schoolRecycler,
          searchContainer, logoText, provinceSpinner, rankText, schoolNameText, schoolProvinceText,
          schoolTypeText, searchButton, typeSpinner, typeSelectContainer, divider1, divider2,
          divider3, divider4, divider5, divider6);
    }
    // Only a break reaches this line. getResourceName gives the package:type/entry form, for
    // example ending in id/v3, or throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing child's resource name, which identifies which
    // expected view the layout lacks.
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
