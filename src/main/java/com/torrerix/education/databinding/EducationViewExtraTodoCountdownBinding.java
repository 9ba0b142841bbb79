/*
 * Binds the countdown item layout, a RoundConstraintLayout root with nine children. These include
 * a day number and day text, a RecyclerView dropdownMenu with its RoundCircleView background, and
 * a RoundTextView named type. inflate turns the layout resource into views and defers to bind, and
 * bind can also take a view built elsewhere. bind checks each id once in a fixed order and either
 * returns a binding in which every field is set or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding class for the {@code education_view_extra_todo_countdown.xml} layout file.
 */
public final class EducationViewExtraTodoCountdownBinding implements ViewBinding {

	/**
	 * Kept private; getRoot exposes it with its concrete RoundConstraintLayout type.
	 */
	@NonNull
	private final RoundConstraintLayout rootView;

	@NonNull
	public final ImageView arrowDown;

	@NonNull
	public final TextView dayNumber;

	@NonNull
	public final TextView dayText;

	@NonNull
	public final RecyclerView dropdownMenu;

	@NonNull
	public final RoundCircleView dropdownMenuBg;

	@NonNull
	public final LinearLayout linearLayout29;

	@NonNull
	public final TextView textView91;

	@NonNull
	public final TextView title;

	@NonNull
	public final RoundTextView type;

	/**
	 * Parameter order matches the argument order in bind. dayNumber, dayText, textView91 and title
	 * are all TextView, so swapping two of them still compiles.
	 */
	private EducationViewExtraTodoCountdownBinding(@NonNull RoundConstraintLayout rootView,
			@NonNull ImageView arrowDown, @NonNull TextView dayNumber, @NonNull TextView dayText,
			@NonNull RecyclerView dropdownMenu, @NonNull RoundCircleView dropdownMenuBg,
			@NonNull LinearLayout linearLayout29, @NonNull TextView textView91,
			@NonNull TextView title, @NonNull RoundTextView type) {
		this.rootView = rootView;
		this.arrowDown = arrowDown;
		this.dayNumber = dayNumber;
		this.dayText = dayText;
		this.dropdownMenu = dropdownMenu;
		this.dropdownMenuBg = dropdownMenuBg;
		this.linearLayout29 = linearLayout29;
		this.textView91 = textView91;
		this.title = title;
		this.type = type;
	}

	@Override
	@NonNull
	public RoundConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static EducationViewExtraTodoCountdownBinding inflate(@NonNull LayoutInflater inflater) {
		// Creates a detached root with no parent layout parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EducationViewExtraTodoCountdownBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, only supplies layout parameters here. Attaching is done
		// separately so it happens once, and attachToParent true with a null parent throws at
		// addView.
		View root = inflater.inflate(R.layout.education_view_extra_todo_countdown, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EducationViewExtraTodoCountdownBinding bind(@NonNull View rootView) {
		// Looks up each child view in turn; the first one missing is reported by its resource name.
		int id;
		missingId: {
			// Checks start at arrowDown and stop at the first null, so views later in the list are
			// not examined once one lookup fails.
			id = R.id.arrowDown;
			ImageView arrowDown = rootView.findViewById(id);
			if (arrowDown == null) {
				break missingId;
			}

			id = R.id.dayNumber;
			TextView dayNumber = rootView.findViewById(id);
			if (dayNumber == null) {
				break missingId;
			}

			id = R.id.dayText;
			TextView dayText = rootView.findViewById(id);
			if (dayText == null) {
				break missingId;
			}

			id = R.id.dropdownMenu;
			RecyclerView dropdownMenu = rootView.findViewById(id);
			if (dropdownMenu == null) {
				break missingId;
			}

			id = R.id.dropdownMenuBg;
			RoundCircleView dropdownMenuBg = rootView.findViewById(id);
			if (dropdownMenuBg == null) {
				break missingId;
			}

			id = R.id.linearLayout29;
			LinearLayout linearLayout29 = rootView.findViewById(id);
			if (linearLayout29 == null) {
				break missingId;
			}

			id = R.id.textView91;
			TextView textView91 = rootView.findViewById(id);
			if (textView91 == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = rootView.findViewById(id);
			if (title == null) {
				break missingId;
			}

			// type is looked up last, so it is reported missing only when all eight earlier views
			// were found.
			id = R.id.type;
			RoundTextView type = rootView.findViewById(id);
			if (type == null) {
				break missingId;
			}

			// The given root must be a RoundConstraintLayout, otherwise this cast throws
			// ClassCastException even though every child was found.
			return new EducationViewExtraTodoCountdownBinding((RoundConstraintLayout) rootView,
					arrowDown, dayNumber, dayText, dropdownMenu, dropdownMenuBg, linearLayout29,
					textView91, title, type);
		}
		// id is left at the failed lookup. For example, a missing dropdownMenu yields a message
		// ending in a name of the form package:id/dropdownMenu.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
	}
}
