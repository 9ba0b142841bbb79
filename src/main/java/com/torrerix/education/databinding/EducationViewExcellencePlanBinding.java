/*
 * Binds the plan layout: a ConstraintLayout root holding an AddButtonView, an
 * ExcellenceCalendarView and four ExcellenceRecordView children kept as type1 through type4.
 * inflate builds the view tree from the layout resource and passes it to bind, while bind alone
 * can wrap a tree that was inflated elsewhere. bind checks the six ids in a fixed order and either
 * returns a binding with every reference set or throws, so a caller holding a binding never sees a
 * null child.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.education.R;
import com.torrerix.education.view.ExcellenceCalendarView;
import com.torrerix.education.view.ExcellenceRecordView;

import unnamed.StringCipher;

/**
 * A view binding class for the {@code education_view_excellence_plan.xml} layout file.
 */
public final class EducationViewExcellencePlanBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AddButtonView addPlan;

	@NonNull
	public final ExcellenceCalendarView planLayout;

	/**
	 * The four record views share one type and are told apart only by id in bind. If the ids are
	 * swapped in the layout, the fields swap views with no error raised.
	 */
	@NonNull
	public final ExcellenceRecordView type1;

	@NonNull
	public final ExcellenceRecordView type2;

	@NonNull
	public final ExcellenceRecordView type3;

	@NonNull
	public final ExcellenceRecordView type4;

	private EducationViewExcellencePlanBinding(@NonNull ConstraintLayout rootView,
			@NonNull AddButtonView addPlan, @NonNull ExcellenceCalendarView planLayout,
			@NonNull ExcellenceRecordView type1, @NonNull ExcellenceRecordView type2,
			@NonNull ExcellenceRecordView type3, @NonNull ExcellenceRecordView type4) {
		this.rootView = rootView;
		this.addPlan = addPlan;
		this.planLayout = planLayout;
		this.type1 = type1;
		this.type2 = type2;
		this.type3 = type3;
		this.type4 = type4;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static EducationViewExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
		// Shorthand with no parent, so the root is created without parent layout parameters and
		// stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EducationViewExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.education_view_excellence_plan, parent, false);
		if (attachToParent) {
			// The view is added only after inflation returns, so it is attached once. A null
			// parent with attachToParent true throws a NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EducationViewExcellencePlanBinding bind(@NonNull View rootView) {
		// Looks up each child view in turn; the first one missing is reported by its resource name.
		int id;
		missingId: {
			id = R.id.add_plan;
			AddButtonView addPlan = rootView.findViewById(id);
			if (addPlan == null) {
				break missingId;
			}

			id = R.id.plan_layout;
			ExcellenceCalendarView planLayout = rootView.findViewById(id);
			if (planLayout == null) {
				break missingId;
			}

			// Each step assigns id before calling findViewById. That is what lets the single throw
			// below name the exact view that failed.
			id = R.id.type1;
			ExcellenceRecordView type1 = rootView.findViewById(id);
			if (type1 == null) {
				break missingId;
			}

			id = R.id.type2;
			ExcellenceRecordView type2 = rootView.findViewById(id);
			if (type2 == null) {
				break missingId;
			}

			id = R.id.type3;
			ExcellenceRecordView type3 = rootView.findViewById(id);
			if (type3 == null) {
				break missingId;
			}

			id = R.id.type4;
			ExcellenceRecordView type4 = rootView.findViewById(id);
			if (type4 == null) {
				break missingId;
			}

			return new EducationViewExcellencePlanBinding((ConstraintLayout) rootView, addPlan,
					planLayout, type1, type2, type3, type4);
		}
		// Runs only when a break left the block. The NullPointerException message ends with the
		// failed id's resource name; for example, a name of the form package:id/type3 when type3
		// was the first missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
	}
}
