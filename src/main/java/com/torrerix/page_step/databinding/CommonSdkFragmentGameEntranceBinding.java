/*
 * Gives typed access to the container and layout views of the common_sdk_fragment_game_entrance
 * layout. Both inflate overloads pass the inflated root to bind, which requires both ids to
 * resolve and throws with the resource name of the first one that does not.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFragmentGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as RoundConstraintLayout, so the view with id layout must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  private CommonSdkFragmentGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundConstraintLayout layout) {
    this.rootView = rootView;
    this.container = container;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_fragment_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When container is missing, the first break fires with id still R.id.container, so layout is
    // not looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommonSdkFragmentGameEntranceBinding((ConstraintLayout) rootView, container,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
