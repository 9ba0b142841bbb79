/*
 * Gives typed access to the image, the two RoundTextViews and the ExoPlayer PlayerView in the
 * tool_view_growth_imprints1 layout. inflate creates the view tree under an optional parent and
 * passes its root to bind. bind resolves the four children by id in the order img, pick,
 * playerView, water. A binding exists only when all four are found and the root is a
 * RoundConstraintLayout; otherwise bind throws.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewGrowthImprints1Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView pick;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RoundTextView water;

  private ToolViewGrowthImprints1Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView img, @NonNull RoundTextView pick, @NonNull PlayerView playerView,
      @NonNull RoundTextView water) {
    this.rootView = rootView;
    this.img = img;
    this.pick = pick;
    this.playerView = playerView;
    this.water = water;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewGrowthImprints1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGrowthImprints1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false stops the inflater from adding the root itself, so the
    // root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.tool_view_growth_imprints1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGrowthImprints1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pick;
      RoundTextView pick = rootView.findViewById(id);
      if (pick == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The player view is only located here; this class never attaches a player to it.
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.water;
      RoundTextView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      return new ToolViewGrowthImprints1Binding((RoundConstraintLayout) rootView, img, pick,
          playerView, water);
    }
    // Turns the last assigned id, which is the first one not found, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
