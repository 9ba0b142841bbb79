/*
 * Declares the data-binding contract for the English step screen. It fixes twelve view fields at
 * construction and holds two bindable variables, viewModel and view, whose setters a concrete
 * subclass supplies. The static inflate and bind methods pass the layout id and a binding
 * component to ViewDataBinding, which produces the generated binding for that layout. After
 * inflating, setViewModel is what feeds values to the views, while setView only keeps a reference.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.StepByEnglishViewModel;

public abstract class EducationActivityStepByEnglishBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final RoundTextView next;

    @NonNull
    public final ImageView people;

    @NonNull
    public final TextView questionTip;

    @NonNull
    public final TextView result;

    @NonNull
    public final View sentenceView;

    @NonNull
    public final ImageView stepBack;

    @NonNull
    public final ImageView stepPolygon;

    /**
     * Filled from the constructor parameter named scrollView.
     */
    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tip;

    /**
     * Written by setViewModel in the implementation; getViewModel returns it directly.
     */
    @Bindable
    public StepByEnglishViewModel viewModel;

    /**
     * Filled from the constructor parameter named view, not from the bindable view field below.
     */
    @NonNull
    public final View bottomView;

    /**
     * Separate from bottomView; only setView writes it, and the constructor leaves it null.
     */
    @Bindable
    public View view;

    public EducationActivityStepByEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    FlexboxLayout flexbox, RoundTextView next, ImageView people, TextView questionTip, TextView result, View sentenceView,
                                                    ImageView stepBack, ImageView stepPolygon, ScrollView scrollView, TextView text, TextView tip, View view) {
        // _localFieldCount is the number of observable slots the subclass may register through
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flexbox = flexbox;
        this.next = next;
        this.people = people;
        this.questionTip = questionTip;
        this.result = result;
        this.sentenceView = sentenceView;
        this.stepBack = stepBack;
        this.stepPolygon = stepPolygon;
        this.scrollContainer = scrollView;
        this.text = text;
        this.tip = tip;
        this.bottomView = view;
    }

    /**
     * The implementation stores the argument and does nothing else with it.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return view;
    }

    /**
     * The implementation also marks the binding dirty and requests a rebind, so views follow the
     * new model.
     */
    public abstract void setViewModel(@Nullable StepByEnglishViewModel viewModel);

    @Nullable
    public StepByEnglishViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads forward to the deprecated ones using the default component,
        // which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EducationActivityStepByEnglishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding created for it;
        // root and attachToRoot pass straight through.
        return ViewDataBinding.<EducationActivityStepByEnglishBinding>inflateInternal(inflater, R.layout.education_activity_step_by_english, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path with no parent and no attaching.
        return ViewDataBinding.<EducationActivityStepByEnglishBinding>inflateInternal(inflater, R.layout.education_activity_step_by_english, null, false, component);
    }

    @Deprecated
    public static EducationActivityStepByEnglishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic ViewDataBinding obtained for this layout id.
        return (EducationActivityStepByEnglishBinding)bind(component, view, R.layout.education_activity_step_by_english);
    }
}
