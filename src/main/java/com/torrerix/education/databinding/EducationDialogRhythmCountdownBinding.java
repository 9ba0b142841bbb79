/*
 * Gives typed access to the single countdown_text view of the education_dialog_rhythm_countdown
 * layout, whose root is a LinearLayout. Inflation passes into bind, which either returns the
 * holder or throws when that view is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogRhythmCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownText;

  private EducationDialogRhythmCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the result is a detached view; inflate(inflater) takes that path
    // with a null parent.
    View root = inflater.inflate(R.layout.education_dialog_rhythm_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countdown_text;
      TextView countdownText = (TextView) rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      return new EducationDialogRhythmCountdownBinding((LinearLayout) rootView, countdownText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and this is
    // appended to the decryptString result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
