/*
 * Binds the education_view_step_music_study layout. It holds seven directly typed views and five
 * nested bindings, one for each included knowledge item. inflate builds the tree and passes its
 * root to bind. bind resolves each id in order: plain views are stored as found, and each
 * knowledge item view is passed to EducationItemMusicKnowledegeBinding.bind, whose result becomes
 * the field. The first id that cannot be found aborts construction with a NullPointerException
 * naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicStudyBinding implements ViewBinding {
  /**
   * Set from bind's cast of the supplied root, so a root of any other class fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  /**
   * The five knowledgeItem fields hold bindings, not views. The views inside each included item
   * are therefore reached through the nested binding's own fields.
   */
  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem1;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem2;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem3;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem4;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem5;

  /**
   * Takes the nested bindings that bind has already built; no lookup happens here.
   */
  private EducationViewStepMusicStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container1, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull TextView more, @NonNull RecyclerView recycler, @NonNull TextView textView89,
      @NonNull TextView textView90, @NonNull EducationItemMusicKnowledegeBinding knowledgeItem1,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem2,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem3,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem4,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem5) {
    this.rootView = rootView;
    this.container1 = container1;
    this.img1 = img1;
    this.img2 = img2;
    this.more = more;
    this.recycler = recycler;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.knowledgeItem1 = knowledgeItem1;
    this.knowledgeItem2 = knowledgeItem2;
    this.knowledgeItem3 = knowledgeItem3;
    this.knowledgeItem4 = knowledgeItem4;
    this.knowledgeItem5 = knowledgeItem5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it.
   * Otherwise parent only supplies layout params during inflation.
   */
  @NonNull
  public static EducationViewStepMusicStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, so bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.education_view_step_music_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven plain views first, then the five knowledge item containers. A failure among
   * the plain views means no nested binding is created.
   */
  @NonNull
  public static EducationViewStepMusicStudyBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container1;
      ImageView container1 = (ImageView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = (TextView) rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = (TextView) rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      // The knowledge item ids are ver11, ver2, ver3, ver4 and ver5, and they map in that order to
      // knowledgeItem1 through knowledgeItem5. Renaming an id in the layout requires changing the
      // matching lookup here.
      id = R.id.ver11;
      View knowledgeItem1 = rootView.findViewById(id);
      EducationItemMusicKnowledegeBinding knowledgeItem1Binding = null;
      if (knowledgeItem1 != null) {
        // The found container is passed to the nested binding class and only the result is kept.
        // The null initial value is never used, because the else branch leaves the block before it
        // could be read.
        knowledgeItem1Binding = EducationItemMusicKnowledegeBinding.bind(knowledgeItem1);
      } else {
        break missingId;
      }

      id = R.id.ver2;
      View knowledgeItem2 = rootView.findViewById(id);
      EducationItemMusicKnowledegeBinding knowledgeItem2Binding = null;
      if (knowledgeItem2 != null) {
        knowledgeItem2Binding = EducationItemMusicKnowledegeBinding.bind(knowledgeItem2);
      } else {
        break missingId;
      }

      id = R.id.ver3;
      View knowledgeItem3 = rootView.findViewById(id);
      EducationItemMusicKnowledegeBinding knowledgeItem3Binding = null;
      if (knowledgeItem3 != null) {
        knowledgeItem3Binding = EducationItemMusicKnowledegeBinding.bind(knowledgeItem3);
      } else {
        break missingId;
      }

      id = R.id.ver4;
      View knowledgeItem4 = rootView.findViewById(id);
      EducationItemMusicKnowledegeBinding knowledgeItem4Binding = null;
      if (knowledgeItem4 != null) {
        knowledgeItem4Binding = EducationItemMusicKnowledegeBinding.bind(knowledgeItem4);
      } else {
        break missingId;
      }

      id = R.id.ver5;
      View knowledgeItem5 = rootView.findViewById(id);
      EducationItemMusicKnowledegeBinding knowledgeItem5Binding = null;
      if (knowledgeItem5 != null) {
        knowledgeItem5Binding = EducationItemMusicKnowledegeBinding.bind(knowledgeItem5);
      } else {
        // ver5 is the last lookup, so getting past this point means every id in the layout was
        // found.
        break missingId;
      }

      // All five nested bindings are non-null here, so each knowledgeItem field refers to a built
      // binding.
      return new EducationViewStepMusicStudyBinding((ConstraintLayout) rootView, container1, img1,
          img2, more, recycler, textView89, textView90, knowledgeItem1Binding, knowledgeItem2Binding,
          knowledgeItem3Binding, knowledgeItem4Binding, knowledgeItem5Binding);
    }
    // id still holds the failed lookup's id, for example R.id.ver3 if only that container is
    // absent, and is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends here, with the resource name at the end
    // of the message.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
