/*
 * Builds the views of the resume's personal-details layout and holds each child view in a final
 * field. Both inflate methods end in bind, which looks up every child by its id in a fixed order
 * and only then builds the binding through the private constructor. If any child is missing, bind
 * throws a NullPointerException naming that view's resource, so no binding ever holds a null view.
 * The layout's root has to be a LinearLayout, because bind casts to it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/** The resume's personal screen: name, gender, age, phone, WeChat and e-mail, with save and delete. */
public final class EducationActivityJianLiPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final EditText ageEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText wechatEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView deleteButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once and is never
   * null.
   */
  private EducationActivityJianLiPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull EditText nameEdit, @NonNull RadioGroup genderRadioGroup, @NonNull RadioButton maleRadio, @NonNull RadioButton femaleRadio, @NonNull EditText ageEdit, @NonNull EditText phoneEdit, @NonNull EditText wechatEdit, @NonNull EditText emailEdit, @NonNull RoundTextView saveButton, @NonNull RoundTextView deleteButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nameEdit = nameEdit;
    this.genderRadioGroup = genderRadioGroup;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.ageEdit = ageEdit;
    this.phoneEdit = phoneEdit;
    this.wechatEdit = wechatEdit;
    this.emailEdit = emailEdit;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static EducationActivityJianLiPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes are not resolved against a
    // container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so attachToParent set to true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.education_activity_jian_li_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiPersonalBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id in id before calling findViewById. A break therefore leaves the
    // block with id naming the view that failed and skips the return, landing on the throw.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      // The layout ids here are male and female, while the fields are maleRadio and femaleRadio.
      // Renaming either id in the layout means changing these lines too.
      id = R.id.male;
      RadioButton maleRadio = rootView.findViewById(id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton femaleRadio = rootView.findViewById(id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.ageEdit;
      EditText ageEdit = rootView.findViewById(id);
      if (ageEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.wechatEdit;
      EditText wechatEdit = rootView.findViewById(id);
      if (wechatEdit == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.saveButton;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      RoundTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups found their view. A root of any type
      // other than LinearLayout throws ClassCastException here.
      return new EducationActivityJianLiPersonalBinding((LinearLayout) rootView, backButton, nameEdit, genderRadioGroup, maleRadio, femaleRadio, ageEdit, phoneEdit, wechatEdit, emailEdit, saveButton, deleteButton);
    }
    // getResourceName returns the full package:id/entry form of the failing id, for example the
    // deleteButton entry if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a text from StringCipher followed by that resource name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
