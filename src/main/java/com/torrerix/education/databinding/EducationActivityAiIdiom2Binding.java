/*
 * Binds layout education_activity_ai_idiom2 to nine typed child views, among them an EditText, two
 * ImageViews, two RoundTextViews and four TextViews. inflate creates the hierarchy unattached and
 * passes the root to bind, which resolves the ids one by one and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityAiIdiom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView ai;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final ImageView container;

  @NonNull
  public final RoundTextView continues;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tip;

  /**
   * The parameter AI is stored in the field ai; it is the view with id AI.
   */
  private EducationActivityAiIdiom2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView AI,
      @NonNull RoundTextView back, @NonNull ImageView container,
      @NonNull RoundTextView continues, @NonNull EditText edit, @NonNull ImageView img,
      @NonNull TextView player, @NonNull TextView timer, @NonNull TextView tip) {
    this.root = rootView;
    this.ai = AI;
    this.back = back;
    this.container = container;
    this.continues = continues;
    this.edit = edit;
    this.img = img;
    this.player = player;
    this.timer = timer;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding bind(@NonNull View rootView) {
    // Lookups run in the order AI, back, container, continues, edit, img, player, timer, tip, and
    // id is set before each one; for example, if the first six succeed and player is absent, id
    // equals R.id.player after the break.
    int id;
    missingId: {
      id = R.id.AI;
      TextView ai = rootView.findViewById(id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      // container is an ImageView in this layout, so the generic findViewById call returns it
      // typed as ImageView.
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continues;
      RoundTextView continues = rootView.findViewById(id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.player;
      TextView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here instead of the missing-id exception.
      return new EducationActivityAiIdiom2Binding((ConstraintLayout) rootView, ai, back, container,
          continues, edit, img, player, timer, tip);
    }
    // The entry name from getResourceName is appended to the message so the failing id can be
    // identified from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
