/*
 * Gives typed access to the seventeen child views of the tool_activity_create_happy_diy layout.
 * These include a SignatureView with its confirm and cancel buttons and their container, two
 * RecyclerViews, and several image and text views. inflate builds the layout and passes it to
 * bind, and bind can also be called on an existing view tree. bind looks up each child by id in a
 * fixed order, and only when all are found does the private constructor store them. An instance
 * therefore never has a null field, and a missing id aborts binding with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.SignatureView;

import unnamed.StringCipher;

public final class ToolActivityCreateHappyDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AddButtonView bt;

  /**
   * btnCancelSignature and btnConfirmSignature share a type, so the type checks in bind cannot
   * tell them apart. If their ids were swapped in the layout, the fields would swap with no error.
   */
  @NonNull
  public final RoundTextView btnCancelSignature;

  @NonNull
  public final RoundTextView btnConfirmSignature;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundImageView imgBg;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView permission;

  @NonNull
  public final RoundConstraintLayout reContainer;

  /**
   * recycler and typeRecycler are both RecyclerView and are matched only by id. If their ids were
   * swapped, nothing in bind would notice, and each field would hold the other list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundConstraintLayout signatureContainer;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final ImageView stroke;

  @NonNull
  public final TextView type;

  @NonNull
  public final RecyclerView typeRecycler;

  /**
   * Private, so only bind creates instances, once all seventeen views are confirmed non-null. The
   * arguments must stay in the order bind passes them, because many neighbouring parameters share
   * a type and a reordering would still compile.
   */
  private ToolActivityCreateHappyDiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull AddButtonView bt,
      @NonNull RoundTextView btnCancelSignature, @NonNull RoundTextView btnConfirmSignature,
      @NonNull ConstraintLayout container, @NonNull RoundImageView imgBg, @NonNull ImageView last,
      @NonNull ImageView next, @NonNull TextView permission,
      @NonNull RoundConstraintLayout reContainer, @NonNull RecyclerView recycler,
      @NonNull RoundTextView save, @NonNull RoundConstraintLayout signatureContainer,
      @NonNull SignatureView signatureView, @NonNull ImageView stroke, @NonNull TextView type,
      @NonNull RecyclerView typeRecycler) {
    this.root = rootView;
    this.back = back;
    this.bt = bt;
    this.btnCancelSignature = btnCancelSignature;
    this.btnConfirmSignature = btnConfirmSignature;
    this.container = container;
    this.imgBg = imgBg;
    this.last = last;
    this.next = next;
    this.permission = permission;
    this.reContainer = reContainer;
    this.recycler = recycler;
    this.save = save;
    this.signatureContainer = signatureContainer;
    this.signatureView = signatureView;
    this.stroke = stroke;
    this.type = type;
    this.typeRecycler = typeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityCreateHappyDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityCreateHappyDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater create suitable layout params while deferring
    // the attach to the explicit addView on the next line.
    View root = inflater.inflate(R.layout.tool_activity_create_happy_diy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityCreateHappyDiyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and leaving id at the first
    // view that was not found. For example, if signatureView is missing, the thirteen lookups
    // before it succeed, and R.id.signatureView is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt;
      // AddButtonView and the Round views come from the component package. The declared type here
      // must match the view in the layout, or a ClassCastException is thrown at this assignment.
      AddButtonView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.btnCancelSignature;
      RoundTextView btnCancelSignature = rootView.findViewById(id);
      if (btnCancelSignature == null) {
        break missingId;
      }

      id = R.id.btnConfirmSignature;
      RoundTextView btnConfirmSignature = rootView.findViewById(id);
      if (btnConfirmSignature == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgBg;
      RoundImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.reContainer;
      RoundConstraintLayout reContainer = rootView.findViewById(id);
      if (reContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.signatureContainer;
      RoundConstraintLayout signatureContainer = rootView.findViewById(id);
      if (signatureContainer == null) {
        break missingId;
      }

      id = R.id.signatureView;
      // The SignatureView lookup follows the same rule: the layout must hold that exact class, or
      // a subclass of it, under this id.
      SignatureView signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.stroke;
      ImageView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeRecycler;
      RecyclerView typeRecycler = rootView.findViewById(id);
      if (typeRecycler == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root has
      // another type, even after every child lookup passed.
      return new ToolActivityCreateHappyDiyBinding((ConstraintLayout) rootView, back, bt,
          btnCancelSignature, btnConfirmSignature, container, imgBg, last, next, permission,
          reContainer, recycler, save, signatureContainer, signatureView, stroke, type,
          typeRecycler);
    }
    // Turns the failing id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix with the resource name appended.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
