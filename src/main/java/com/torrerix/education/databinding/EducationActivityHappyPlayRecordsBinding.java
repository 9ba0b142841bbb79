/*
 * Inflates or wraps the education_activity_happy_play_records layout and exposes its
 * ConstraintLayout root plus twenty-eight child views as final fields. Both inflate overloads end
 * in bind. bind looks up every child by id in a fixed order and only then calls the private
 * constructor, so no instance has an unbound field. On the first lookup that returns null, bind
 * skips construction and throws a NullPointerException whose message ends with that view's
 * resource name. Views that share a number across fields, such as playerName1, scoreText1 and
 * rowLayout1, are bound independently, and this class sets no link between them.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityHappyPlayRecordsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the only private field, returned unchanged by getRoot. bind
   * casts the passed view to ConstraintLayout, so a layout whose root is another type fails with
   * ClassCastException before any child lookup.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView backButton;

  /**
   * 容器2
   */
  @NonNull
  public final RoundTextView container2Button;

  /**
   * 容器3
   */
  @NonNull
  public final RoundTextView container3Button;

  /**
   * 容器4
   */
  @NonNull
  public final RoundTextView container4Button;

  /**
   * image1 to image7 are bound from R.id.img1 through R.id.img7. There are seven of them while the
   * player, score and row fields stop at four, so index arithmetic shared between these groups
   * would run past the end of the four-field groups.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  /**
   * Held as a plain View because bind looks up R.id.line without a narrower type, so any kind of
   * view with that id satisfies it.
   */
  @NonNull
  public final View divider;

  /**
   * 名字
   */
  @NonNull
  public final TextView nameView;

  /**
   * playerName1 to playerName4 come from R.id.player1 to R.id.player4, and scoreText1 to
   * scoreText4 come from R.id.score1 to R.id.score4 in the same order.
   */
  @NonNull
  public final TextView playerName1;

  @NonNull
  public final TextView playerName2;

  @NonNull
  public final TextView playerName3;

  @NonNull
  public final TextView playerName4;

  @NonNull
  public final TextView scoreText1;

  @NonNull
  public final TextView scoreText2;

  @NonNull
  public final TextView scoreText3;

  @NonNull
  public final TextView scoreText4;

  /**
   * Bound from R.id.textView91. The field name and the id name differ, so a search by id has to
   * use the id as written.
   */
  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView timeView;

  /**
   * 标题
   */
  @NonNull
  public final TextView titleView;

  /**
   * rowLayout1 to rowLayout4 are LinearLayouts bound from R.id.ver1 to R.id.ver4. They are typed
   * as LinearLayout, so the views with these ids in the layout have to be LinearLayouts.
   */
  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  /**
   * Takes twenty-nine arguments by position, many of them adjacent TextViews or ImageViews of the
   * same type. Swapping two in the call from bind would still compile but silently store views
   * under the wrong fields, so both lists have to keep the same order.
   */
  private EducationActivityHappyPlayRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView container2Button,
      @NonNull RoundTextView container3Button, @NonNull RoundTextView container4Button,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull ImageView image7, @NonNull View divider, @NonNull TextView nameView,
      @NonNull TextView playerName1, @NonNull TextView playerName2, @NonNull TextView playerName3,
      @NonNull TextView playerName4, @NonNull TextView scoreText1, @NonNull TextView scoreText2,
      @NonNull TextView scoreText3, @NonNull TextView scoreText4, @NonNull TextView extraText,
      @NonNull TextView timeView, @NonNull TextView titleView, @NonNull LinearLayout rowLayout1,
      @NonNull LinearLayout rowLayout2, @NonNull LinearLayout rowLayout3,
      @NonNull LinearLayout rowLayout4) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.container2Button = container2Button;
    this.container3Button = container3Button;
    this.container4Button = container4Button;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.divider = divider;
    this.nameView = nameView;
    this.playerName1 = playerName1;
    this.playerName2 = playerName2;
    this.playerName3 = playerName3;
    this.playerName4 = playerName4;
    this.scoreText1 = scoreText1;
    this.scoreText2 = scoreText2;
    this.scoreText3 = scoreText3;
    this.scoreText4 = scoreText4;
    this.extraText = extraText;
    this.timeView = timeView;
    this.titleView = titleView;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only provides layout params for
    // the root, and attaching is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.education_activity_happy_play_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break exits this block with id set to the view just looked up. For example, if back and
    // container2 resolve but container3 does not, id equals R.id.container3 when the throw below
    // runs, and later views are never searched.
    missingId: {
      id = R.id.back;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // of another class throws ClassCastException here rather than taking the null path.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2Button = rootView.findViewById(id);
      if (container2Button == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3Button = rootView.findViewById(id);
      if (container3Button == null) {
        break missingId;
      }

      id = R.id.container4;
      RoundTextView container4Button = rootView.findViewById(id);
      if (container4Button == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView image6 = rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView image7 = rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.player1;
      TextView playerName1 = rootView.findViewById(id);
      if (playerName1 == null) {
        break missingId;
      }

      id = R.id.player2;
      TextView playerName2 = rootView.findViewById(id);
      if (playerName2 == null) {
        break missingId;
      }

      id = R.id.player3;
      TextView playerName3 = rootView.findViewById(id);
      if (playerName3 == null) {
        break missingId;
      }

      id = R.id.player4;
      TextView playerName4 = rootView.findViewById(id);
      if (playerName4 == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView scoreText1 = rootView.findViewById(id);
      if (scoreText1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView scoreText2 = rootView.findViewById(id);
      if (scoreText2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView scoreText3 = rootView.findViewById(id);
      if (scoreText3 == null) {
        break missingId;
      }

      id = R.id.score4;
      TextView scoreText4 = rootView.findViewById(id);
      if (scoreText4 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ver1;
      LinearLayout rowLayout1 = rootView.findViewById(id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.ver2;
      LinearLayout rowLayout2 = rootView.findViewById(id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = R.id.ver3;
      LinearLayout rowLayout3 = rootView.findViewById(id);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = R.id.ver4;
      LinearLayout rowLayout4 = rootView.findViewById(id);
      if (rowLayout4 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null views, which is what allows
      // every field to be marked NonNull.
      return new EducationActivityHappyPlayRecordsBinding((ConstraintLayout) rootView, backButton,
          container2Button, container3Button, container4Button, image1, image2, image3, image4,
          image5, image6, image7, divider, nameView, playerName1, playerName2, playerName3,
          playerName4, scoreText1, scoreText2, scoreText3, scoreText4, extraText, timeView,
          titleView, rowLayout1, rowLayout2, rowLayout3, rowLayout4);
    }
    // getResourceName turns the int id into the full resource name, so the exception text names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
