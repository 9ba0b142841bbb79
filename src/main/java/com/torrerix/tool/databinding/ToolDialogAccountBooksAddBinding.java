/*
 * Binds the inflated layout of an add dialog to fourteen typed child views. Among them are text
 * labels, icons, round buttons and a single EditText for the title. The two inflate methods
 * inflate the layout unattached, optionally add the root to a parent, then call bind. bind can
 * also be called directly on a root inflated elsewhere. It checks the ids in a fixed order and
 * throws on the first one it cannot find, so a returned binding always has every field set.
 */
package com.torrerix.tool.databinding;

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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogAccountBooksAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding contract uses to return the dialog's top
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RoundCircleView cancelBackground;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final TextView classificationText;

  @NonNull
  public final ImageView classificationIcon;

  @NonNull
  public final TextView classificationLabel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView limitNumberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleText;

  /**
   * The only field typed as EditText; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText titleInput;

  @NonNull
  public final TextView titleLabel;

  private ToolDialogAccountBooksAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull RoundCircleView cancelBackground,
      @NonNull RoundTextView confirmButton, @NonNull TextView classificationText,
      @NonNull ImageView classificationIcon, @NonNull TextView classificationLabel,
      @NonNull ImageView closeIcon, @NonNull ImageView dateIcon, @NonNull TextView limitNumberText,
      @NonNull TextView timeText, @NonNull TextView timeLabel, @NonNull TextView titleText,
      @NonNull EditText titleInput, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.cancelBackground = cancelBackground;
    this.confirmButton = confirmButton;
    this.classificationText = classificationText;
    this.classificationIcon = classificationIcon;
    this.classificationLabel = classificationLabel;
    this.closeIcon = closeIcon;
    this.dateIcon = dateIcon;
    this.limitNumberText = limitNumberText;
    this.timeText = timeText;
    this.timeLabel = timeLabel;
    this.titleText = titleText;
    this.titleInput = titleInput;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAccountBooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAccountBooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.tool_dialog_account_books_add, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that combination requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogAccountBooksAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // id is updated before each lookup so that, after a break, it names the failed view. If
    // R.id.time_Tv is absent, the ten lookups before it pass, id becomes R.id.time_Tv, and the
    // exception names it; title, title_et and title_Tv are never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundCircleView cancelBackground = rootView.findViewById(id);
      if (cancelBackground == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.classification_et;
      // This lookup is typed TextView, so any TextView subclass found under this id satisfies it.
      TextView classificationText = rootView.findViewById(id);
      if (classificationText == null) {
        break missingId;
      }

      id = R.id.classification_iv;
      ImageView classificationIcon = rootView.findViewById(id);
      if (classificationIcon == null) {
        break missingId;
      }

      id = R.id.classification_Tv;
      TextView classificationLabel = rootView.findViewById(id);
      if (classificationLabel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateIcon = rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.limit_number;
      TextView limitNumberText = rootView.findViewById(id);
      if (limitNumberText == null) {
        break missingId;
      }

      id = R.id.time_et;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_Tv;
      TextView timeLabel = rootView.findViewById(id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_et;
      // Typed EditText, so a plain TextView with this id would fail the implicit cast with a
      // ClassCastException instead of counting as missing.
      EditText titleInput = rootView.findViewById(id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.title_Tv;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found views; the cast additionally requires the
      // layout's root to be a ConstraintLayout.
      return new ToolDialogAccountBooksAddBinding((ConstraintLayout) rootView, cancelText,
          cancelBackground, confirmButton, classificationText, classificationIcon,
          classificationLabel, closeIcon, dateIcon, limitNumberText, timeText, timeLabel,
          titleText, titleInput, titleLabel);
    }
    // Reached only through a break; getResourceName converts the id left in id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, so it points at the first id the layout
    // lacked.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
