/*
 * Binds the music view: a ConstraintLayout root with an action image, a rounded container, an
 * image, name and title labels and a ViewPager2. Callers either inflate through this class or pass
 * an existing root to bind. Each of the six children is fetched by id and checked for null before
 * the immutable holder is built. Every inflate path goes through the same checks as a direct bind
 * call.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewZhizhiMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button;

  /**
   * Looked up from the id container1 as a RoundLinearLayout; a view of another class with that id
   * would fail the assignment cast in bind.
   */
  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  private EducationViewZhizhiMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView button, @NonNull RoundLinearLayout container, @NonNull ImageView image,
      @NonNull TextView nameText, @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.image = image;
    this.nameText = nameText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhizhiMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhizhiMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the result is the layout root and not the
    // parent group.
    View root = inflater.inflate(R.layout.education_view_zhizhi_music, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhizhiMusicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // R.id values are module-wide constants, and container1 also appears in other layouts. The
      // lookups here are unambiguous only because findViewById is scoped to this root's subtree.
      id = R.id.btn;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager2 is a final widget class, so the view with id viewPager must be exactly that
      // type.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only built after all six lookups succeed, so every public field is non-null as annotated.
      return new EducationViewZhizhiMusicBinding((ConstraintLayout) rootView, button, container,
          image, nameText, titleText, viewPager);
    }
    // The message carries the resource name of the last id assigned before the break, which is the
    // one whose lookup returned null.
    String missingId = StringCipher.decryptString("")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
