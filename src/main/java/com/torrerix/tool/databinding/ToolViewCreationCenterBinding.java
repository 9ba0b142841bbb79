/*
 * Binds the creation-center layout, a ConstraintLayout root with nineteen child views:
 * RoundTextView views, three RoundConstraintLayout containers, a RoundEditText, image and text
 * views and two RecyclerViews. inflate loads tool_view_creation_center and hands its root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind finds the children one
 * by one in a fixed order. It either builds a binding with every field set or throws a
 * NullPointerException naming the first id it could not find, so no binding ever exists with a
 * view missing.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewCreationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView containerButton;

  @NonNull
  public final RoundConstraintLayout firstContainer;

  @NonNull
  public final RoundConstraintLayout secondContainer;

  @NonNull
  public final RoundConstraintLayout thirdContainer;

  @NonNull
  public final RoundEditText editLocationInput;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RoundTextView endButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RoundTextView locationButton;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RoundTextView timeButton;

  @NonNull
  public final RoundTextView typeButton;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so each public field is set once and is never null.
   */
  private ToolViewCreationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView containerButton, @NonNull RoundConstraintLayout firstContainer,
      @NonNull RoundConstraintLayout secondContainer,
      @NonNull RoundConstraintLayout thirdContainer, @NonNull RoundEditText editLocationInput,
      @NonNull ImageView emptyImage, @NonNull RoundTextView endButton,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull RoundTextView locationButton, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull TextView searchText,
      @NonNull RoundTextView startButton, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull RoundTextView timeButton, @NonNull RoundTextView typeButton) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.editLocationInput = editLocationInput;
    this.emptyImage = emptyImage;
    this.endButton = endButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.locationButton = locationButton;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.searchText = searchText;
    this.startButton = startButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.timeButton = timeButton;
    this.typeButton = typeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewCreationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that the layout root, not parent, is returned and bound. parent
    // is added to by hand only when requested, and it must then be non-null.
    View root = inflater.inflate(R.layout.tool_view_creation_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewCreationCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The nineteen lookups run in the order the fields are declared. The first null breaks out and
    // later ids are never searched, so when several views are missing only the earliest in this
    // order is reported.
    missingId: {
      // R.id.container is a different id from container1 to container3 below. This one is expected
      // to be a RoundTextView, and the other three RoundConstraintLayout.
      id = R.id.container;
      RoundTextView containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundConstraintLayout firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundConstraintLayout thirdContainer = rootView.findViewById(id);
      if (thirdContainer == null) {
        break missingId;
      }

      // Assigning to a typed local casts the view that was found. A view with this id but of
      // another class throws ClassCastException instead of breaking out; the same holds for every
      // lookup here.
      id = R.id.edit_location;
      RoundEditText editLocationInput = rootView.findViewById(id);
      if (editLocationInput == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.end;
      RoundTextView endButton = rootView.findViewById(id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.location;
      RoundTextView locationButton = rootView.findViewById(id);
      if (locationButton == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately. A layout holding only recycler1 still
      // fails at the next lookup, with id left at R.id.recycler2.
      id = R.id.recycler1;
      RecyclerView firstRecycler = rootView.findViewById(id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView secondRecycler = rootView.findViewById(id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.search;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // time and type are the last two lookups, so a missing type is reported only after all
      // eighteen earlier views were found.
      id = R.id.time;
      RoundTextView timeButton = rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView typeButton = rootView.findViewById(id);
      if (typeButton == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ToolViewCreationCenterBinding((ConstraintLayout) rootView, containerButton,
          firstContainer, secondContainer, thirdContainer, editLocationInput, emptyImage, endButton,
          firstImage, secondImage, thirdImage, locationButton, firstRecycler, secondRecycler,
          searchText, startButton, firstText, secondText, timeButton, typeButton);
    }
    // The exception text joins a prefix from StringCipher.decrypt with the resource name of
    // whichever id broke out of the block above.
    String missingId = StringCipher.decrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
