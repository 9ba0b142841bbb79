/*
 * Binds the record layout, a RoundConstraintLayout root with an icon, a RecyclerView, a title text
 * and a RoundTextView kept as titleBottomBg. Both inflate overloads funnel into bind. bind
 * resolves the four children by id in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the missing id's name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A view binding class for the {@code education_view_excellence_record.xml} layout file.
 */
public final class EducationViewExcellenceRecordBinding implements ViewBinding {

	/**
	 * Set once in the constructor and never reassigned, so getRoot returns the same instance on
	 * every call.
	 */
	@NonNull
	private final RoundConstraintLayout rootView;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final TextView title;

	@NonNull
	public final RoundTextView titleBottomBg;

	private EducationViewExcellenceRecordBinding(@NonNull RoundConstraintLayout rootView,
			@NonNull ImageView icon, @NonNull RecyclerView recycler, @NonNull TextView title,
			@NonNull RoundTextView titleBottomBg) {
		this.rootView = rootView;
		this.icon = icon;
		this.recycler = recycler;
		this.title = title;
		this.titleBottomBg = titleBottomBg;
	}

	@Override
	@NonNull
	public RoundConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static EducationViewExcellenceRecordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EducationViewExcellenceRecordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent may be null only while attachToParent is false, because the attach step below
		// calls addView on it directly.
		View root = inflater.inflate(R.layout.education_view_excellence_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EducationViewExcellenceRecordBinding bind(@NonNull View rootView) {
		// Looks up each child view in turn; the first one missing is reported by its resource name.
		int id;
		missingId: {
			id = R.id.icon;
			ImageView icon = rootView.findViewById(id);
			if (icon == null) {
				break missingId;
			}

			// The calendar binding looks up the recycler id as well. This search runs only inside
			// this rootView's tree, so the two do not collide.
			id = R.id.recycler;
			RecyclerView recycler = rootView.findViewById(id);
			if (recycler == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = rootView.findViewById(id);
			if (title == null) {
				break missingId;
			}

			id = R.id.title_bottom_bg;
			RoundTextView titleBottomBg = rootView.findViewById(id);
			if (titleBottomBg == null) {
				break missingId;
			}

			// Reached only when all four lookups succeeded. The root must actually be a
			// RoundConstraintLayout, or the cast throws ClassCastException.
			return new EducationViewExcellenceRecordBinding((RoundConstraintLayout) rootView, icon,
					recycler, title, titleBottomBg);
		}
		// Reached by break, with id set to the failed lookup. For example, a missing title gives a
		// message ending in a name of the form package:id/title.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
	}
}
