/*
 * Binds the fourteen child views of R.layout.tool_dialog_happiness_calendar to final fields: four
 * RoundTextView buttons, two RoundEditText inputs, four ImageViews and four TextViews. The inflate
 * overloads inflate the layout and delegate to bind, and bind may also be called on a root
 * inflated elsewhere. bind resolves every ID in a fixed alphabetical order and only then calls the
 * private constructor, so a binding either has all fields set or is never created. The first
 * missing ID ends binding with a NullPointerException whose message carries that ID's resource
 * name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogHappinessCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView certainButton;

  @NonNull
  public final RoundTextView closeButton;

  /**
   * Bound from R.id.date, while dateImage and dateText come from R.id.date_iv and R.id.date_tv;
   * the name and other groups follow the same _iv and _tv pattern.
   */
  @NonNull
  public final RoundTextView dateButton;

  @NonNull
  public final ImageView dateImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundEditText nameEditText;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundEditText otherEditText;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in the same order bind looks them up, so a new view must be added at the
   * matching position in both places.
   */
  private ToolDialogHappinessCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RoundTextView cancel, @NonNull RoundTextView certain,
      @NonNull RoundTextView close, @NonNull RoundTextView date, @NonNull ImageView dateIv,
      @NonNull TextView dateTv, @NonNull RoundEditText name, @NonNull ImageView nameIv,
      @NonNull TextView nameTv, @NonNull RoundEditText other, @NonNull ImageView otherIv,
      @NonNull TextView otherTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowImage = arrow;
    this.cancelButton = cancel;
    this.certainButton = certain;
    this.closeButton = close;
    this.dateButton = date;
    this.dateImage = dateIv;
    this.dateText = dateTv;
    this.nameEditText = name;
    this.nameImage = nameIv;
    this.nameText = nameTv;
    this.otherEditText = other;
    this.otherImage = otherIv;
    this.otherText = otherTv;
    this.titleText = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogHappinessCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappinessCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the ConstraintLayout root that bind
    // expects, not the parent. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_dialog_happiness_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappinessCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in sequence, and the first one that returns null breaks out of this
    // block with id still set to its ID. For example, if R.id.close is missing, arrow, cancel and
    // certain have been found, date and the rest are never searched, and the exception names
    // close.
    missingId: {
      id = R.id.arrow;
      // The cast is applied before the null check, so a view of another type under this ID throws
      // ClassCastException rather than the NullPointerException below.
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancelButton = (RoundTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certainButton = (RoundTextView) rootView.findViewById(id);
      if (certainButton == null) {
        break missingId;
      }

      id = R.id.close;
      RoundTextView closeButton = (RoundTextView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView dateButton = (RoundTextView) rootView.findViewById(id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateImage = (ImageView) rootView.findViewById(id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameEditText = (RoundEditText) rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_iv;
      ImageView nameImage = (ImageView) rootView.findViewById(id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.other;
      RoundEditText otherEditText = (RoundEditText) rootView.findViewById(id);
      if (otherEditText == null) {
        break missingId;
      }

      id = R.id.other_iv;
      ImageView otherImage = (ImageView) rootView.findViewById(id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherText = (TextView) rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; any other root type fails this cast.
      return new ToolDialogHappinessCalendarBinding((ConstraintLayout) rootView, arrowImage,
          cancelButton, certainButton, closeButton, dateButton, dateImage, dateText, nameEditText,
          nameImage, nameText, otherEditText, otherImage, otherText, titleText);
    }
    // getResourceName converts the numeric ID into its full resource name, which is appended to
    // the string from StringCipher.decryptString to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
