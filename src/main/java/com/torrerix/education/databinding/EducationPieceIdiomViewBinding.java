/*
 * Binds education_piece_idiom_view, a ConstraintLayout root whose children are three ImageViews, a
 * RecyclerView, a TextView, a LinearLayout and four further views. Those four are each passed to
 * EducationPieceIdiomViewVerseBinding.bind, so the first, second, third and forth fields hold
 * nested bindings rather than views. inflate creates the tree and delegates to bind, which
 * resolves everything in one ordered pass. Children inside the four nested parts are reached
 * through those nested bindings.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationPieceIdiomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkPieceBack;

  @NonNull
  public final ImageView inkPieceContainer;

  /**
   * This is one of four nested bindings of the same type. Each wraps its own view, so equal child
   * ids inside them stay separate per field.
   */
  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceFirst;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceForth;

  @NonNull
  public final ImageView inkPieceQue;

  @NonNull
  public final RecyclerView inkPieceRecycler;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceSecond;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceThird;

  @NonNull
  public final TextView inkPieceTitle;

  @NonNull
  public final LinearLayout inkPieceVer;

  private EducationPieceIdiomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceBack, @NonNull ImageView inkPieceContainer,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceFirst,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceForth, @NonNull ImageView inkPieceQue,
      @NonNull RecyclerView inkPieceRecycler,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceSecond,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceThird,
      @NonNull TextView inkPieceTitle, @NonNull LinearLayout inkPieceVer) {
    this.rootView = rootView;
    this.inkPieceBack = inkPieceBack;
    this.inkPieceContainer = inkPieceContainer;
    this.inkPieceFirst = inkPieceFirst;
    this.inkPieceForth = inkPieceForth;
    this.inkPieceQue = inkPieceQue;
    this.inkPieceRecycler = inkPieceRecycler;
    this.inkPieceSecond = inkPieceSecond;
    this.inkPieceThird = inkPieceThird;
    this.inkPieceTitle = inkPieceTitle;
    this.inkPieceVer = inkPieceVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, the layout is inflated detached and only then added, so bind
    // receives the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_piece_idiom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPieceIdiomViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ink_piece_back;
      ImageView inkPieceBack = rootView.findViewById(id);
      if (inkPieceBack == null) {
        break missingId;
      }

      id = R.id.ink_piece_container;
      ImageView inkPieceContainer = rootView.findViewById(id);
      if (inkPieceContainer == null) {
        break missingId;
      }

      // The view is fetched as a plain View because its children are typed only through the nested
      // binding built from it.
      id = R.id.ink_piece_first;
      View inkPieceFirst = rootView.findViewById(id);
      if (inkPieceFirst == null) {
        break missingId;
      }
      // The nested bind runs right after its null check and before ink_piece_forth and the later
      // ids are looked up, so any exception it raises surfaces ahead of them.
      EducationPieceIdiomViewVerseBinding binding_inkPieceFirst = EducationPieceIdiomViewVerseBinding.bind(inkPieceFirst);

      // Lookups follow the alphabetical order of the field names, which puts forth before que and
      // second rather than in the order first, second, third, forth.
      id = R.id.ink_piece_forth;
      View inkPieceForth = rootView.findViewById(id);
      if (inkPieceForth == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceForth = EducationPieceIdiomViewVerseBinding.bind(inkPieceForth);

      id = R.id.ink_piece_que;
      ImageView inkPieceQue = rootView.findViewById(id);
      if (inkPieceQue == null) {
        break missingId;
      }

      id = R.id.ink_piece_recycler;
      // A missing RecyclerView is reported only after both first and forth have been resolved and
      // bound.
      RecyclerView inkPieceRecycler = rootView.findViewById(id);
      if (inkPieceRecycler == null) {
        break missingId;
      }

      id = R.id.ink_piece_second;
      View inkPieceSecond = rootView.findViewById(id);
      if (inkPieceSecond == null) {
        break missingId;
      }
      // second and third are bound late, after que and recycler, because they sort after those
      // names.
      EducationPieceIdiomViewVerseBinding binding_inkPieceSecond = EducationPieceIdiomViewVerseBinding.bind(inkPieceSecond);

      id = R.id.ink_piece_third;
      View inkPieceThird = rootView.findViewById(id);
      if (inkPieceThird == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceThird = EducationPieceIdiomViewVerseBinding.bind(inkPieceThird);

      id = R.id.ink_piece_title;
      TextView inkPieceTitle = rootView.findViewById(id);
      if (inkPieceTitle == null) {
        break missingId;
      }

      id = R.id.ink_piece_ver;
      // ink_piece_ver is the last lookup, so reaching the return means all ten ids were found.
      LinearLayout inkPieceVer = rootView.findViewById(id);
      if (inkPieceVer == null) {
        break missingId;
      }

      // The nested bindings go into the constructor in the order first, forth, second, third. All
      // four share one type, so a swapped argument would still compile and would silently mislabel
      // the parts.
      return new EducationPieceIdiomViewBinding((ConstraintLayout) rootView, inkPieceBack,
          inkPieceContainer, binding_inkPieceFirst, binding_inkPieceForth, inkPieceQue,
          inkPieceRecycler, binding_inkPieceSecond, binding_inkPieceThird, inkPieceTitle,
          inkPieceVer);
    }
    // If the break came from one of the four nested parts, the reported name is that part's id in
    // this layout, for example the one for ink_piece_third, not an id inside the nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
