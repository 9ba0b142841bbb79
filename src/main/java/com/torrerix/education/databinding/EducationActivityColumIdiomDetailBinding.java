/*
 * Holds typed references to every view of the idiom detail layout, so callers need no repeated
 * lookups. inflate builds the layout and passes its root to bind. bind finds each required view by
 * id in a fixed order and wraps the four included idiom blocks in their own bindings. It throws a
 * NullPointerException naming the first id it cannot find. The instance never changes after
 * construction, and getRoot returns the layout's top ConstraintLayout.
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

import com.torrerix.component.databinding.ComponentIncludeIdiomBinding;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityColumIdiomDetailBinding implements ViewBinding {

	/**
	 * The view handed to bind, cast to ConstraintLayout; getRoot returns it with no further
	 * lookup.
	 */
	@NonNull
	private final ConstraintLayout mRootView;

	/**
	 * Each idiom field wraps an included block through ComponentIncludeIdiomBinding.bind, so its
	 * inner views are reached through that binding rather than directly.
	 */
	@NonNull
	public final ComponentIncludeIdiomBinding idiom1;

	@NonNull
	public final ComponentIncludeIdiomBinding idiom2;

	@NonNull
	public final ComponentIncludeIdiomBinding idiom3;

	@NonNull
	public final ComponentIncludeIdiomBinding idiom4;

	@NonNull
	public final ConstraintLayout idiomLayout1;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final TextView pinyin1;

	@NonNull
	public final TextView pinyin2;

	@NonNull
	public final TextView pinyin3;

	@NonNull
	public final TextView pinyin4;

	@NonNull
	public final TextView tvBack;

	@NonNull
	public final TextView tvCorrect;

	@NonNull
	public final TextView tvCorrectTip;

	@NonNull
	public final TextView tvDiscriminate;

	@NonNull
	public final TextView tvDiscriminateTip;

	@NonNull
	public final TextView tvExample;

	@NonNull
	public final TextView tvExampleTip;

	@NonNull
	public final TextView tvExplain;

	@NonNull
	public final TextView tvExplainTip;

	@NonNull
	public final TextView tvFrom;

	@NonNull
	public final TextView tvFromTip;

	@NonNull
	public final TextView tvRiddle;

	@NonNull
	public final TextView tvRiddleTip;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvUse;

	@NonNull
	public final TextView tvUseTip;

	/**
	 * Private, so instances come only from bind, which calls this only after every lookup has
	 * succeeded; no field is ever null.
	 */
	private EducationActivityColumIdiomDetailBinding(@NonNull ConstraintLayout rootView,
			@NonNull ComponentIncludeIdiomBinding idiom1, @NonNull ComponentIncludeIdiomBinding idiom2,
			@NonNull ComponentIncludeIdiomBinding idiom3, @NonNull ComponentIncludeIdiomBinding idiom4,
			@NonNull ConstraintLayout idiomLayout1, @NonNull ImageView ivBack, @NonNull TextView pinyin1,
			@NonNull TextView pinyin2, @NonNull TextView pinyin3, @NonNull TextView pinyin4, @NonNull TextView tvBack,
			@NonNull TextView tvCorrect, @NonNull TextView tvCorrectTip, @NonNull TextView tvDiscriminate,
			@NonNull TextView tvDiscriminateTip, @NonNull TextView tvExample, @NonNull TextView tvExampleTip,
			@NonNull TextView tvExplain, @NonNull TextView tvExplainTip, @NonNull TextView tvFrom,
			@NonNull TextView tvFromTip, @NonNull TextView tvRiddle, @NonNull TextView tvRiddleTip,
			@NonNull TextView tvTitle, @NonNull TextView tvUse, @NonNull TextView tvUseTip) {
		this.mRootView = rootView;
		this.idiom1 = idiom1;
		this.idiom2 = idiom2;
		this.idiom3 = idiom3;
		this.idiom4 = idiom4;
		this.idiomLayout1 = idiomLayout1;
		this.ivBack = ivBack;
		this.pinyin1 = pinyin1;
		this.pinyin2 = pinyin2;
		this.pinyin3 = pinyin3;
		this.pinyin4 = pinyin4;
		this.tvBack = tvBack;
		this.tvCorrect = tvCorrect;
		this.tvCorrectTip = tvCorrectTip;
		this.tvDiscriminate = tvDiscriminate;
		this.tvDiscriminateTip = tvDiscriminateTip;
		this.tvExample = tvExample;
		this.tvExampleTip = tvExampleTip;
		this.tvExplain = tvExplain;
		this.tvExplainTip = tvExplainTip;
		this.tvFrom = tvFrom;
		this.tvFromTip = tvFromTip;
		this.tvRiddle = tvRiddle;
		this.tvRiddleTip = tvRiddleTip;
		this.tvTitle = tvTitle;
		this.tvUse = tvUse;
		this.tvUseTip = tvUseTip;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return mRootView;
	}

	@NonNull
	public static EducationActivityColumIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attach: the root gets no layout params from a parent, and the caller
		// must add it to a hierarchy.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EducationActivityColumIdiomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against the parent with attach false lets the parent generate layout params
		// for the root, while the explicit addView below does the attaching. parent must be
		// non-null when attachToParent is true, or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.education_activity_colum_idiom_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Both inflate overloads end here, so the missing-view check applies to inflated layouts
		// too.
		return bind(root);
	}

	@NonNull
	public static EducationActivityColumIdiomDetailBinding bind(@NonNull View rootView) {
		// id always holds the id currently being looked up. When a lookup fails and breaks out of
		// the labelled block, it still names the missing view for the error message.
		int id;
		// Any break skips the return at the end of this block and falls through to the throw
		// below.
		missingId: {
			id = R.id.idiom_1;
			View idiom1;
			idiom1 = rootView.findViewById(id);
			if (idiom1 == null) {
				break missingId;
			}
			// The include is bound at once, so an exception from its own bind surfaces before any
			// later id is checked.
			ComponentIncludeIdiomBinding binding_idiom1 = ComponentIncludeIdiomBinding.bind(idiom1);
			id = R.id.idiom_2;
			View idiom2;
			idiom2 = rootView.findViewById(id);
			if (idiom2 == null) {
				break missingId;
			}
			ComponentIncludeIdiomBinding binding_idiom2 = ComponentIncludeIdiomBinding.bind(idiom2);
			id = R.id.idiom_3;
			View idiom3;
			idiom3 = rootView.findViewById(id);
			if (idiom3 == null) {
				break missingId;
			}
			ComponentIncludeIdiomBinding binding_idiom3 = ComponentIncludeIdiomBinding.bind(idiom3);
			id = R.id.idiom_4;
			View idiom4;
			idiom4 = rootView.findViewById(id);
			if (idiom4 == null) {
				break missingId;
			}
			ComponentIncludeIdiomBinding binding_idiom4 = ComponentIncludeIdiomBinding.bind(idiom4);
			id = R.id.idiom_layout1;
			// findViewById returns whatever view type the assignment expects. A view with this id
			// of a different class would fail here with ClassCastException instead of a null
			// check.
			ConstraintLayout idiomLayout1 = rootView.findViewById(id);
			if (idiomLayout1 == null) {
				break missingId;
			}
			id = R.id.ivBack;
			ImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}
			id = R.id.pinyin_1;
			TextView pinyin1 = rootView.findViewById(id);
			if (pinyin1 == null) {
				break missingId;
			}
			id = R.id.pinyin_2;
			TextView pinyin2 = rootView.findViewById(id);
			if (pinyin2 == null) {
				break missingId;
			}
			id = R.id.pinyin_3;
			TextView pinyin3 = rootView.findViewById(id);
			if (pinyin3 == null) {
				break missingId;
			}
			id = R.id.pinyin_4;
			TextView pinyin4 = rootView.findViewById(id);
			if (pinyin4 == null) {
				break missingId;
			}
			id = R.id.tvBack;
			TextView tvBack = rootView.findViewById(id);
			if (tvBack == null) {
				break missingId;
			}
			id = R.id.tvCorrect;
			TextView tvCorrect = rootView.findViewById(id);
			if (tvCorrect == null) {
				break missingId;
			}
			id = R.id.tvCorrectTip;
			TextView tvCorrectTip = rootView.findViewById(id);
			if (tvCorrectTip == null) {
				break missingId;
			}
			id = R.id.tvDiscriminate;
			TextView tvDiscriminate = rootView.findViewById(id);
			if (tvDiscriminate == null) {
				break missingId;
			}
			id = R.id.tvDiscriminateTip;
			TextView tvDiscriminateTip = rootView.findViewById(id);
			if (tvDiscriminateTip == null) {
				break missingId;
			}
			id = R.id.tvExample;
			TextView tvExample = rootView.findViewById(id);
			if (tvExample == null) {
				break missingId;
			}
			id = R.id.tvExampleTip;
			TextView tvExampleTip = rootView.findViewById(id);
			if (tvExampleTip == null) {
				break missingId;
			}
			id = R.id.tvExplain;
			TextView tvExplain = rootView.findViewById(id);
			if (tvExplain == null) {
				break missingId;
			}
			id = R.id.tvExplainTip;
			TextView tvExplainTip = rootView.findViewById(id);
			if (tvExplainTip == null) {
				break missingId;
			}
			id = R.id.tvFrom;
			TextView tvFrom = rootView.findViewById(id);
			if (tvFrom == null) {
				break missingId;
			}
			id = R.id.tvFromTip;
			TextView tvFromTip = rootView.findViewById(id);
			if (tvFromTip == null) {
				break missingId;
			}
			id = R.id.tvRiddle;
			TextView tvRiddle = rootView.findViewById(id);
			if (tvRiddle == null) {
				break missingId;
			}
			id = R.id.tvRiddleTip;
			TextView tvRiddleTip = rootView.findViewById(id);
			if (tvRiddleTip == null) {
				break missingId;
			}
			id = R.id.tvTitle;
			TextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null) {
				break missingId;
			}
			id = R.id.tvUse;
			TextView tvUse = rootView.findViewById(id);
			if (tvUse == null) {
				break missingId;
			}
			id = R.id.tvUseTip;
			TextView tvUseTip = rootView.findViewById(id);
			if (tvUseTip == null) {
				break missingId;
			}

			// rootView is cast to ConstraintLayout here, so bind throws ClassCastException for any
			// other root type, even when every child id was found.
			return new EducationActivityColumIdiomDetailBinding((ConstraintLayout) rootView, binding_idiom1,
					binding_idiom2, binding_idiom3, binding_idiom4, idiomLayout1, ivBack, pinyin1, pinyin2, pinyin3,
					pinyin4, tvBack, tvCorrect, tvCorrectTip, tvDiscriminate, tvDiscriminateTip, tvExample,
					tvExampleTip, tvExplain, tvExplainTip, tvFrom, tvFromTip, tvRiddle, tvRiddleTip, tvTitle, tvUse,
					tvUseTip);
		}
		// Reached only through a break. getResourceName turns the numeric id into its
		// package:type/entry name, and it throws Resources.NotFoundException if the id is not a
		// known resource.
		String missingId = rootView.getResources().getResourceName(id);
		// The message joins the string from StringCipher.decryptString with the resource name, so
		// the missing view can be identified from the exception text.
		throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
	}
}
