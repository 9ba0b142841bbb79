/*
 * Binds the views of layout tool_activity_add_photo, including three ConstraintLayout Group
 * helpers, two RecyclerViews and a ScrollTravelPhotoView, to typed final fields. inflate creates
 * the layout, optionally attaches it to a parent, and passes the root to bind, which resolves
 * every view by id in a fixed order. A binding object is created only after all twenty-one lookups
 * succeed; the first failed lookup ends bind with a NullPointerException naming that id. Callers
 * then keep the returned instance and read its fields instead of calling findViewById themselves.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.ScrollTravelPhotoView;

import unnamed.StringCipher;

public final class ToolActivityAddPhotoBinding implements ViewBinding {
  /**
   * The layout root, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is guaranteed non-null by bind, which refuses to construct the binding while
   * any view is missing.
   */
  @NonNull
  public final AddButtonView addButton;

  /**
   * addGroup, deleteGroup and detailGroup are ConstraintLayout Group helpers: changing the
   * visibility of one applies it to every view it references, so callers can show or hide a set of
   * views through a single field.
   */
  @NonNull
  public final Group addGroup;

  @NonNull
  public final RoundEditText addressEt;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView cityTv2;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView permission;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollTravelPhotoView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundTextView titleTv2;

  /**
   * Private so that only bind can create instances, after it has found every argument; the values
   * are stored unchanged.
   */
  private ToolActivityAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addButton, @NonNull Group addGroup, @NonNull RoundEditText addressEt,
      @NonNull TextView addressTv, @NonNull ImageView back, @NonNull RoundTextView cancel,
      @NonNull RoundTextView cityTv2, @NonNull RoundTextView delete, @NonNull Group deleteGroup,
      @NonNull Group detailGroup, @NonNull RoundTextView edit, @NonNull RoundTextView finish,
      @NonNull RoundEditText nameEt, @NonNull TextView nameTv, @NonNull TextView permission,
      @NonNull RecyclerView photoRecycler, @NonNull RecyclerView recycler,
      @NonNull ScrollTravelPhotoView scrollView, @NonNull TextView title,
      @NonNull TextView titleTv, @NonNull RoundTextView titleTv2) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addGroup = addGroup;
    this.addressEt = addressEt;
    this.addressTv = addressTv;
    this.back = back;
    this.cancel = cancel;
    this.cityTv2 = cityTv2;
    this.delete = delete;
    this.deleteGroup = deleteGroup;
    this.detailGroup = detailGroup;
    this.edit = edit;
    this.finish = finish;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.permission = permission;
    this.photoRecycler = photoRecycler;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.title = title;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, a ConstraintLayout because bind casts it before
    // constructing.
    return rootView;
  }

  @NonNull
  public static ToolActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; callers such as activity setup can pass getRoot
    // to setContentView afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root; passing parent
    // still lets the inflater create layout params matching it.
    View root = inflater.inflate(R.layout.tool_activity_add_photo, parent, false);
    // When this is true the parent must not be null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order of the statements below and stops at the first absent one, so
   * only one missing id is ever reported even when several are absent.
   */
  @NonNull
  public static ToolActivityAddPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Layout ids here are written in snake_case, so R.id.add_button backs the field addButton;
      // renaming an id in the layout means changing the constant used here.
      id = R.id.add_button;
      // The lookup result is cast to the declared type, so an id pointing at a view of another
      // class fails with ClassCastException, not with the missing-view error.
      AddButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_group;
      Group addGroup = rootView.findViewById(id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.address_et;
      RoundEditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city_tv2;
      RoundTextView cityTv2 = rootView.findViewById(id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_group;
      Group deleteGroup = rootView.findViewById(id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.detail_group;
      Group detailGroup = rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.name_et;
      RoundEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      // photoRecycler and recycler are looked up by different ids, so the layout must contain both
      // RecyclerViews.
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollTravelPhotoView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      RoundTextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout, else ClassCastException.
      return new ToolActivityAddPhotoBinding((ConstraintLayout) rootView, addButton, addGroup,
          addressEt, addressTv, back, cancel, cityTv2, delete, deleteGroup, detailGroup, edit,
          finish, nameEt, nameTv, permission, photoRecycler, recycler, scrollView, title, titleTv,
          titleTv2);
    }
    // Reached only through a break, so id still holds the missing view's id; getResourceName
    // returns a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decryptString text followed by that resource name, which
    // identifies the missing view in the stack trace.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
