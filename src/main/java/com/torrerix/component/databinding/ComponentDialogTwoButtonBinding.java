/*
 * Turns the two-button dialog layout into one object with a typed field for each of its six child
 * views. Both inflate overloads end in bind, which looks up container, content, rcvCancel, title,
 * tvCancel and tvSure in that order. It returns a holder only if all six are found. Otherwise it
 * throws an exception naming the first missing id, and the rest of the lookups are skipped.
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentDialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView content;

  /**
   * The only field of type RoundCircleView. bind casts the view found under rcvCancel to this
   * class.
   */
  @NonNull
  public final RoundCircleView rcvCancel;

  @NonNull
  public final TextView title;

  /**
   * tvCancel and tvSure are looked up last, so when several ids are missing, a missing one further
   * up is the one reported.
   */
  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvSure;

  private ComponentDialogTwoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView content,
      @NonNull RoundCircleView rcvCancel, @NonNull TextView title, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.rcvCancel = rcvCancel;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the parent only shapes layout params during inflation.
    // attachToParent then decides whether addView runs, and parent must be non-null when it does.
    View root = inflater.inflate(R.layout.component_dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Because id is assigned before every findViewById, it names the view that failed when control
    // breaks out. For example, if container, content, rcvCancel and title resolve but tvCancel
    // does not, the message names tvCancel and tvSure is never searched for.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = (RoundConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rcvCancel;
      RoundCircleView rcvCancel = (RoundCircleView) rootView.findViewById(id);
      if (rcvCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = (RoundTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      RoundTextView tvSure = (RoundTextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ComponentDialogTwoButtonBinding((ConstraintLayout) rootView, container, content,
          rcvCancel, title, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix, so the message reads as that prefix
    // followed by the missing id's full name.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
