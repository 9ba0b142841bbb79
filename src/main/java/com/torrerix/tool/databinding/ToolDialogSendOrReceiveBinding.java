/*
 * Gives typed access to the views of the tool_dialog_send_or_receive layout: a container, a
 * dismiss text view, and two image views. inflate builds the view tree and calls bind. bind finds
 * each child by id in a fixed order and passes them to the private constructor. A binding exists
 * only if all four views were found; otherwise bind throws, naming the first missing one.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogSendOrReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final TextView dismissView;

  @NonNull
  public final ImageView receiveView;

  @NonNull
  public final ImageView sendView;

  private ToolDialogSendOrReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView containerView, @NonNull TextView dismissView,
      @NonNull ImageView receiveView, @NonNull ImageView sendView) {
    this.root = rootView;
    this.containerView = containerView;
    this.dismissView = dismissView;
    this.receiveView = receiveView;
    this.sendView = sendView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogSendOrReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogSendOrReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView below keeps the returned root equal
    // to the layout root in both cases.
    View root = inflater.inflate(R.layout.tool_dialog_send_or_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogSendOrReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Order is container, dismiss, receive, send. If receive and send are both absent, the block
    // breaks at receive and send is never looked up.
    missingId: {
      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismissView = rootView.findViewById(id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.receive;
      ImageView receiveView = rootView.findViewById(id);
      if (receiveView == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView sendView = rootView.findViewById(id);
      if (sendView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed; otherwise bind fails
      // with a ClassCastException instead of a NullPointerException.
      return new ToolDialogSendOrReceiveBinding((ConstraintLayout) rootView, containerView,
          dismissView, receiveView, sendView);
    }
    // The id left by the failing step is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
