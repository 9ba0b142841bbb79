/*
 * Holds typed references to the twelve child views of the red-bag turntable layout under a
 * ConstraintLayout root, including a PieChartView, a RecyclerView, a RoundConstraintLayout and a
 * RoundCircleView. Creation goes only through inflate or bind, as the constructor is private;
 * inflate builds the tree from resources and delegates to bind. bind checks all twelve ids in
 * sequence. It then either returns a binding whose fields are all non-null or throws, naming the
 * first id it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.PieChartView;

import unnamed.StringCipher;

public final class ToolViewRedBagTurnTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundConstraintLayout container100;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView round;

  @NonNull
  public final RoundCircleView stroke;

  @NonNull
  public final ImageView table;

  @NonNull
  public final RoundTextView type;

  /**
   * Stores references only and performs no checks, which is why it is private and reached solely
   * from bind after every lookup has succeeded.
   */
  private ToolViewRedBagTurnTableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull PieChartView chart, @NonNull ImageView collect,
      @NonNull RoundTextView container, @NonNull RoundConstraintLayout container100,
      @NonNull ImageView history, @NonNull ImageView jiantou, @NonNull RecyclerView recycler,
      @NonNull ImageView round, @NonNull RoundCircleView stroke, @NonNull ImageView table,
      @NonNull RoundTextView type) {
    this.rootView = rootView;
    this.btn = btn;
    this.chart = chart;
    this.collect = collect;
    this.container = container;
    this.container100 = container100;
    this.history = history;
    this.jiantou = jiantou;
    this.recycler = recycler;
    this.round = round;
    this.stroke = stroke;
    this.table = table;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedBagTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached layout. With a null parent, the inflated root gets no parent-derived
    // layout params, so a caller adding it to a container later must supply its own params or
    // accept the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedBagTurnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout attributes are turned into matching
    // layout params. attachToRoot stays false so the returned View is the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.tool_view_red_bag_turn_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedBagTurnTableBinding bind(@NonNull View rootView) {
    // Holds the id under test; once the labeled block is left by a break, it still names the
    // failing id, for example R.id.stroke if the first nine children exist but stroke does not.
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = (ImageView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChartView chart = (PieChartView) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = (ImageView) rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container100;
      RoundConstraintLayout container100 = (RoundConstraintLayout) rootView.findViewById(id);
      if (container100 == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = (ImageView) rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = (ImageView) rootView.findViewById(id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.round;
      ImageView round = (ImageView) rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      id = R.id.stroke;
      RoundCircleView stroke = (RoundCircleView) rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.table;
      ImageView table = (ImageView) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = (RoundTextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; casting rootView assumes the
      // layout's top element is a ConstraintLayout.
      return new ToolViewRedBagTurnTableBinding((ConstraintLayout) rootView, btn, chart, collect,
          container, container100, history, jiantou, recycler, round, stroke, table, type);
    }
    // Builds the failure message from the decrypt result followed by the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
