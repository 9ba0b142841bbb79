/*
 * Binds the tool_view_audio layout to seven typed views: three ImageViews, a RoundTextView, a
 * nested ConstraintLayout, a HorizontalProgressView and a RecyclerView. inflate always inflates
 * without attaching, adds the root to the parent only when asked, and then calls bind. bind checks
 * each id in turn. It either returns a binding holding all seven views or throws with the resource
 * name of the first id that was not found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final RoundTextView bg;

  /**
   * A ConstraintLayout found by id under the root, held separately from rootView even though both
   * share a type.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView pan;

  /**
   * Typed as HorizontalProgressView, so a view with this id of an unrelated class makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rotation;

  /**
   * Stores the root and the seven views exactly as bind found them; the argument order matches the
   * lookup order.
   */
  private ToolViewAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioIv,
      @NonNull RoundTextView bg, @NonNull ConstraintLayout layout, @NonNull ImageView pan,
      @NonNull HorizontalProgressView progress, @NonNull RecyclerView recycler,
      @NonNull ImageView rotation) {
    this.rootView = rootView;
    this.audioIv = audioIv;
    this.bg = bg;
    this.layout = layout;
    this.pan = pan;
    this.progress = progress;
    this.recycler = recycler;
    this.rotation = rotation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not the inner layout field.
    return rootView;
  }

  @NonNull
  public static ToolViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; a non-null parent
    // still provides its LayoutParams.
    View root = inflater.inflate(R.layout.tool_view_audio, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id audio_iv maps to the field audioIv. A failure reports the id name, audio_iv, not
      // the field name.
      id = R.id.audio_iv;
      ImageView audioIv = rootView.findViewById(id);
      if (audioIv == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pan;
      ImageView pan = rootView.findViewById(id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rotation;
      ImageView rotation = rootView.findViewById(id);
      if (rotation == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null. rootView must be a
      // ConstraintLayout, or the cast throws.
      return new ToolViewAudioBinding((ConstraintLayout) rootView, audioIv, bg, layout, pan,
          progress, recycler, rotation);
    }
    // id still holds the failed lookup. For example, if bg, layout and pan were found but progress
    // was not, the name ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
