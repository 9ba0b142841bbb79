/*
 * Wraps the calendar layout, whose root is a RoundConstraintLayout, and keeps direct references to
 * its five child views. Callers use either inflate overload, and both end in bind, or they pass a
 * view built elsewhere straight to bind. bind resolves each child by id once, so later access
 * needs no further lookups. A missing child makes bind throw instead of returning a partly filled
 * object, which is why every public field can be non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding class for the {@code education_view_excellence_calendar.xml} layout file.
 */
public final class EducationViewExcellenceCalendarBinding implements ViewBinding {

	/**
	 * Kept private and reached through getRoot, which returns the concrete root type, so callers
	 * get a RoundConstraintLayout without a cast.
	 */
	@NonNull
	private final RoundConstraintLayout rootView;

	@NonNull
	public final TextView backToday;

	@NonNull
	public final TextView dateTv;

	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final RoundTextView rollbackPlan;

	@NonNull
	public final LinearLayout week;

	private EducationViewExcellenceCalendarBinding(@NonNull RoundConstraintLayout rootView,
			@NonNull TextView backToday, @NonNull TextView dateTv,
			@NonNull RecyclerView recycler, @NonNull RoundTextView rollbackPlan,
			@NonNull LinearLayout week) {
		this.rootView = rootView;
		this.backToday = backToday;
		this.dateTv = dateTv;
		this.recycler = recycler;
		this.rollbackPlan = rollbackPlan;
		this.week = week;
	}

	@Override
	@NonNull
	public RoundConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static EducationViewExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EducationViewExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToParent false, so the parent only supplies layout parameters.
		// Attaching happens separately below, and passing true with a null parent fails at addView
		// with a NullPointerException.
		View root = inflater.inflate(R.layout.education_view_excellence_calendar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EducationViewExcellenceCalendarBinding bind(@NonNull View rootView) {
		// Looks up each child view in turn; the first one missing is reported by its resource name.
		int id;
		missingId: {
			id = R.id.back_today;
			TextView backToday = rootView.findViewById(id);
			if (backToday == null) {
				break missingId;
			}

			id = R.id.date_tv;
			TextView dateTv = rootView.findViewById(id);
			if (dateTv == null) {
				break missingId;
			}

			id = R.id.recycler;
			RecyclerView recycler = rootView.findViewById(id);
			if (recycler == null) {
				break missingId;
			}

			id = R.id.rollback_plan;
			RoundTextView rollbackPlan = rootView.findViewById(id);
			if (rollbackPlan == null) {
				break missingId;
			}

			id = R.id.week;
			LinearLayout week = rootView.findViewById(id);
			if (week == null) {
				break missingId;
			}

			// Reached only when all five lookups found a view. The cast requires the given root to
			// be a RoundConstraintLayout; any other view type throws ClassCastException.
			return new EducationViewExcellenceCalendarBinding((RoundConstraintLayout) rootView,
					backToday, dateTv, recycler, rollbackPlan, week);
		}
		// id still holds the last id tried, which is the one that came back null. For example, if
		// date_tv is missing, the name has the form package:id/date_tv, even when views checked
		// after it are missing too.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
	}
}
