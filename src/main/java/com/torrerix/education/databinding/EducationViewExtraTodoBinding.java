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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;
import com.torrerix.education.view.ExtraTodoDateView;

import unnamed.StringCipher;

/**
 * A view binding class for the {@code education_view_extra_todo.xml} layout file.
 */
public final class EducationViewExtraTodoBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView add;

	@NonNull
	public final RecyclerView calendar;

	@NonNull
	public final RoundConstraintLayout calendarContainer;

	@NonNull
	public final ImageView calendarIcon;

	@NonNull
	public final TextView calendarTitle;

	@NonNull
	public final TextView dateText;

	@NonNull
	public final TextView dayText;

	@NonNull
	public final TextView emptyText;

	@NonNull
	public final ExtraTodoDateView extraTodoDateView;

	@NonNull
	public final ImageView leftArrow;

	@NonNull
	public final LinearLayout linearLayout15;

	@NonNull
	public final RoundLinearLayout navContainer;

	@NonNull
	public final ImageView rightArrow;

	@NonNull
	public final RoundCircleView roundCircleView8;

	@NonNull
	public final RecyclerView todoList;

	/**
	 * Takes each view in field order. Several parameters share a type: four ImageView, four
	 * TextView and two RecyclerView. A swapped argument among them still compiles and quietly
	 * binds the wrong view to a field.
	 */
	private EducationViewExtraTodoBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView add, @NonNull RecyclerView calendar,
			@NonNull RoundConstraintLayout calendarContainer, @NonNull ImageView calendarIcon,
			@NonNull TextView calendarTitle, @NonNull TextView dateText, @NonNull TextView dayText,
			@NonNull TextView emptyText, @NonNull ExtraTodoDateView extraTodoDateView,
			@NonNull ImageView leftArrow, @NonNull LinearLayout linearLayout15,
			@NonNull RoundLinearLayout navContainer, @NonNull ImageView rightArrow,
			@NonNull RoundCircleView roundCircleView8, @NonNull RecyclerView todoList) {
		this.rootView = rootView;
		this.add = add;
		this.calendar = calendar;
		this.calendarContainer = calendarContainer;
		this.calendarIcon = calendarIcon;
		this.calendarTitle = calendarTitle;
		this.dateText = dateText;
		this.dayText = dayText;
		this.emptyText = emptyText;
		this.extraTodoDateView = extraTodoDateView;
		this.leftArrow = leftArrow;
		this.linearLayout15 = linearLayout15;
		this.navContainer = navContainer;
		this.rightArrow = rightArrow;
		this.roundCircleView8 = roundCircleView8;
		this.todoList = todoList;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static EducationViewExtraTodoBinding inflate(@NonNull LayoutInflater inflater) {
		// Equivalent to passing a null parent and false, so the root gets no parent layout
		// parameters and is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EducationViewExtraTodoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false is passed to the inflater so that the parent only shapes layout parameters. The
		// explicit addView below does the attaching, and it needs a non-null parent when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.education_view_extra_todo, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EducationViewExtraTodoBinding bind(@NonNull View rootView) {
		// Looks up each child view in turn; the first one missing is reported by its resource name.
		int id;
		missingId: {
			// Lookups run in the listed order, starting from add. When several views are missing,
			// only the first one is reported.
			id = R.id.add;
			ImageView add = rootView.findViewById(id);
			if (add == null) {
				break missingId;
			}

			id = R.id.calendar;
			RecyclerView calendar = rootView.findViewById(id);
			if (calendar == null) {
				break missingId;
			}

			id = R.id.calendarContainer;
			RoundConstraintLayout calendarContainer = rootView.findViewById(id);
			if (calendarContainer == null) {
				break missingId;
			}

			id = R.id.calendarIcon;
			ImageView calendarIcon = rootView.findViewById(id);
			if (calendarIcon == null) {
				break missingId;
			}

			id = R.id.calendarTitle;
			TextView calendarTitle = rootView.findViewById(id);
			if (calendarTitle == null) {
				break missingId;
			}

			id = R.id.dateText;
			TextView dateText = rootView.findViewById(id);
			if (dateText == null) {
				break missingId;
			}

			id = R.id.dayText;
			TextView dayText = rootView.findViewById(id);
			if (dayText == null) {
				break missingId;
			}

			id = R.id.emptyText;
			TextView emptyText = rootView.findViewById(id);
			if (emptyText == null) {
				break missingId;
			}

			// The custom ExtraTodoDateView is resolved like the platform views. If the layout puts
			// a different class under this id, the assignment fails with ClassCastException rather
			// than reaching the null check.
			id = R.id.extraTodoDateView;
			ExtraTodoDateView extraTodoDateView = rootView.findViewById(id);
			if (extraTodoDateView == null) {
				break missingId;
			}

			id = R.id.leftArrow;
			ImageView leftArrow = rootView.findViewById(id);
			if (leftArrow == null) {
				break missingId;
			}

			id = R.id.linearLayout15;
			LinearLayout linearLayout15 = rootView.findViewById(id);
			if (linearLayout15 == null) {
				break missingId;
			}

			id = R.id.navContainer;
			RoundLinearLayout navContainer = rootView.findViewById(id);
			if (navContainer == null) {
				break missingId;
			}

			id = R.id.rightArrow;
			ImageView rightArrow = rootView.findViewById(id);
			if (rightArrow == null) {
				break missingId;
			}

			id = R.id.roundCircleView8;
			RoundCircleView roundCircleView8 = rootView.findViewById(id);
			if (roundCircleView8 == null) {
				break missingId;
			}

			id = R.id.todoList;
			RecyclerView todoList = rootView.findViewById(id);
			if (todoList == null) {
				break missingId;
			}

			// Reached only after all fifteen lookups succeeded. The root cast requires the given
			// view to be a ConstraintLayout.
			return new EducationViewExtraTodoBinding((ConstraintLayout) rootView, add, calendar,
					calendarContainer, calendarIcon, calendarTitle, dateText, dayText, emptyText,
					extraTodoDateView, leftArrow, linearLayout15, navContainer, rightArrow,
					roundCircleView8, todoList);
		}
		// id holds the failed lookup. For example, when leftArrow is the first missing view, the
		// message ends in a name of the form package:id/leftArrow.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
	}
}
