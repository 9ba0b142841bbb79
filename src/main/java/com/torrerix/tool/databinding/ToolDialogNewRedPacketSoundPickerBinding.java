/*
 * Gives typed access to the tool_dialog_new_red_packet_sound_picker layout: a
 * RoundConstraintLayout container, four RoundCircleView strokes, four TextViews and a title.
 * inflate creates the tree and hands it to bind. bind checks all ten ids one after another, and
 * only a complete set reaches the private constructor. The first id that does not resolve ends the
 * checks and is reported by name in a NullPointerException, so a binding never holds a null field.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogNewRedPacketSoundPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundCircleView stroke1;

  @NonNull
  public final RoundCircleView stroke2;

  @NonNull
  public final RoundCircleView stroke3;

  @NonNull
  public final RoundCircleView stroke4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  private ToolDialogNewRedPacketSoundPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull RoundCircleView stroke1,
      @NonNull RoundCircleView stroke2, @NonNull RoundCircleView stroke3,
      @NonNull RoundCircleView stroke4, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.stroke1 = stroke1;
    this.stroke2 = stroke2;
    this.stroke3 = stroke3;
    this.stroke4 = stroke4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogNewRedPacketSoundPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogNewRedPacketSoundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_dialog_new_red_packet_sound_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogNewRedPacketSoundPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out if the view is absent. If container through
    // stroke2 resolve but stroke3 is missing, the break happens with id equal to R.id.stroke3, and
    // stroke4 onward are never searched.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.stroke1;
      RoundCircleView stroke1 = rootView.findViewById(id);
      if (stroke1 == null) {
        break missingId;
      }

      id = R.id.stroke2;
      RoundCircleView stroke2 = rootView.findViewById(id);
      if (stroke2 == null) {
        break missingId;
      }

      id = R.id.stroke3;
      RoundCircleView stroke3 = rootView.findViewById(id);
      if (stroke3 == null) {
        break missingId;
      }

      id = R.id.stroke4;
      RoundCircleView stroke4 = rootView.findViewById(id);
      if (stroke4 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // title is checked last, so when title and an earlier view are both missing, only the
      // earlier one is reported.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ToolDialogNewRedPacketSoundPickerBinding((ConstraintLayout) rootView, container,
          stroke1, stroke2, stroke3, stroke4, text1, text2, text3, text4, title);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
