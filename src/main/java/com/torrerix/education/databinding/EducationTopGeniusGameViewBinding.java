/*
 * Binds the top genius game view layout to six typed children: a RoundTextView container, a
 * LinearLayout, three ImageViews and a title TextView. inflate builds the tree from
 * education_top_genius_game_view, and bind resolves each id below the root, storing the results in
 * a new instance whose fields are never null. The first id with no matching view ends bind with a
 * NullPointerException that carries that id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusGameViewBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final ImageView topGeniusGameCount;

  @NonNull
  public final ImageView topGeniusGameIn10;

  @NonNull
  public final ImageView topGeniusGameRemember;

  @NonNull
  public final TextView topGeniusGameTitle;

  /**
   * Called only from bind, with arguments in the same order as the lookups there; the three
   * ImageView parameters share a type, so their order is not checked by the compiler.
   */
  private EducationTopGeniusGameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull LinearLayout linearLayout27,
      @NonNull ImageView topGeniusGameCount, @NonNull ImageView topGeniusGameIn10,
      @NonNull ImageView topGeniusGameRemember, @NonNull TextView topGeniusGameTitle) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayout27 = linearLayout27;
    this.topGeniusGameCount = topGeniusGameCount;
    this.topGeniusGameIn10 = topGeniusGameIn10;
    this.topGeniusGameRemember = topGeniusGameRemember;
    this.topGeniusGameTitle = topGeniusGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here, and attachment
    // happens on the next line.
    View root = inflater.inflate(R.layout.education_top_genius_game_view, parent, false);
    // A parent must be supplied when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was attached, so both paths yield an
    // equally complete binding.
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this block to the error path below, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      // From here on the ids use underscores while the fields use camel case, and bind is where
      // that mapping is kept.
      id = R.id.top_genius_game_count;
      ImageView topGeniusGameCount = (ImageView) rootView.findViewById(id);
      if (topGeniusGameCount == null) {
        break missingId;
      }

      id = R.id.top_genius_game_in10;
      ImageView topGeniusGameIn10 = (ImageView) rootView.findViewById(id);
      if (topGeniusGameIn10 == null) {
        break missingId;
      }

      id = R.id.top_genius_game_remember;
      ImageView topGeniusGameRemember = (ImageView) rootView.findViewById(id);
      if (topGeniusGameRemember == null) {
        break missingId;
      }

      id = R.id.top_genius_game_title;
      TextView topGeniusGameTitle = (TextView) rootView.findViewById(id);
      if (topGeniusGameTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new EducationTopGeniusGameViewBinding((ConstraintLayout) rootView, container,
          linearLayout27, topGeniusGameCount, topGeniusGameIn10, topGeniusGameRemember,
          topGeniusGameTitle);
    }
    // Converts the failed id to its package:type/entry name so that the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
