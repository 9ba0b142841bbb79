/*
 * Connects a cloze question screen's layout to a view model: it finds the layout's views once,
 * watches six LiveData values from the view model and copies their current values into the views.
 * Observers and setters only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set.
 * Setting the view model marks all six values as stale, and invalidateAll forces a complete pass.
 * onFieldChange maps each observer's slot number back to its bit, so the slot numbers given to
 * updateLiveDataRegistration and the cases in that switch must agree.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityClozeQuestionBindingImpl extends EducationActivityClozeQuestionBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no bound expression to slots 6 to 12 of the bindings array.
        // Slots 0 to 5 are filled from the binding tags on the bound views, so these numbers must
        // not collide with them and must stay below the 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clozeBack, 6);
        sViewsWithIds.put(R.id.clozePoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.optionsContainer, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EducationActivityClozeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 13-slot array indexed as in
        // sViewsWithIds. A slot whose view is absent stays null, and the private constructor
        // passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationActivityClozeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding can observe, matching cases 0 to 5 in
        // onFieldChange. The array entries are cast in the order the parent constructor takes its
        // view fields.
        super(bindingComponent, root, 6
            , (com.torrerix.component.view.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Clearing the binding tags frees these views' tags for other use. setRootTag then records
        // this binding on the root so it can be looked up from the view.
        this.checkButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.result.setTag(null);
        this.sentenceTextView.setTag(null);
        this.tip.setTag(null);
        setRootTag(root);
        // Ends construction with a full pass, so the first frame reads every value even before a
        // view model is set. With no model, all texts become null and the buttons take their
        // false-flag visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 lies inside every section mask in
                // executeBindings, because each mask includes 0x180, so this one bit forces every
                // view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bindableView == variableId) {
            setBindableView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.ClozaQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindableView(@Nullable android.view.View BindableView) {
        // Only stores the view: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mBindableView = BindableView;
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.ClozaQuestionViewModel ViewModel) {
        // The field is written before the flag is set. executeBindings reads mViewModel after
        // taking the flags, so the pass this triggers sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding's viewModel property learn of the change before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. For example, a
        // change to the LiveData registered at slot 5 arrives as case 5 and sets bit 0x20. Unknown
        // slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionSentence((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSetNextContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSetNextVis((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelResultTvColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelResultTv((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTipTv((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers follows the same pattern with its own bit: 0x1 sentence, 0x2 next
     * button text, 0x4 show-result flag, 0x8 colour, 0x10 hint, 0x20 feedback. Only a whole-value
     * change (BR._all) counts, and returning true tells the caller to request a rebind.
     */
    private boolean onChangeViewModelQuestionSentence(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionSentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNextContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelSetNextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNextVis(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSetNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultTvColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultTv(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipTv(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a setViewModel call on another thread cannot swap the model partway
        // through this pass.
        com.torrerix.education.viewmodel.ClozaQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultTvColor = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSetNextContent = null;
        java.lang.String viewModelSetNextContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSetNextVis = null;
        java.lang.Boolean viewModelSetNextVisGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTipTv = null;
        int resultTvColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelResultTvColorGetValue = 0;
        java.lang.String questionSentenceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionSentence = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelResultTv = null;
        java.lang.String tipTvGetValue = null;
        java.lang.String resultTvGetValue = null;

        // 0x1bf is the union of bits 0x1 to 0x20, 0x80 and 0x100. When none is set, all fetching
        // is skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each section mask is its own LiveData bit plus 0x80 and 0x100. For example, if only
            // the hint changed the flags are 0x10, so only the 0x190 sections run and only
            // result's text is set.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        ViewModelQuestionSentence = viewModel.getQuestionSentence();
                    }
                    // Called even with null. This stops observing whatever LiveData was in slot 0
                    // before when the model or its LiveData is gone, and starts observing a new
                    // one when it changes.
                    updateLiveDataRegistration(0, ViewModelQuestionSentence);


                    if (ViewModelQuestionSentence != null) {
                        questionSentenceGetValue = ViewModelQuestionSentence.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        ViewModelSetNextContent = viewModel.getInputText();
                    }
                    updateLiveDataRegistration(1, ViewModelSetNextContent);


                    if (ViewModelSetNextContent != null) {
                        viewModelSetNextContentGetValue = ViewModelSetNextContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        ViewModelSetNextVis = viewModel.getShowResult();
                    }
                    updateLiveDataRegistration(2, ViewModelSetNextVis);


                    if (ViewModelSetNextVis != null) {
                        viewModelSetNextVisGetValue = ViewModelSetNextVis.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. Until the model publishes a
                    // value, the check button shows and the next button hides.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSetNextVisGetValue);
                // Records the chosen branch only in the local copy; bits 0x200 to 0x1000 are never
                // stored in mDirtyFlags.
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        ViewModelResultTvColor = viewModel.getTextColor();
                    }
                    updateLiveDataRegistration(3, ViewModelResultTvColor);


                    // A null LiveData or value unboxes to 0, and setTextColor(0) makes the result
                    // text fully transparent.
                    resultTvColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelResultTvColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelResultTvColor != null ? ViewModelResultTvColor.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        ViewModelResultTv = viewModel.getHint();
                    }
                    updateLiveDataRegistration(4, ViewModelResultTv);


                    if (ViewModelResultTv != null) {
                        resultTvGetValue = ViewModelResultTv.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        ViewModelTipTv = viewModel.getFeedback();
                    }
                    updateLiveDataRegistration(5, ViewModelTipTv);


                    if (ViewModelTipTv != null) {
                        tipTvGetValue = ViewModelTipTv.getValue();
                    }
            }
        }
        // The two buttons swap. With showResult true, check goes INVISIBLE, which keeps its space
        // in the layout, and next becomes VISIBLE; with false, the reverse.
        if ((dirtyFlags & 0x184L) != 0) {

            this.checkButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.nextButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSetNextVisGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null value clears the button's text rather than leaving the old one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelSetNextContentGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, resultTvGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.result.setTextColor(resultTvColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelResultTvColorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs when the sentence LiveData changed, the model changed or a full pass was
            // forced; in every other pass the sentence view is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceTextView, questionSentenceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, tipTvGetValue);
        }
    }
    // one bit per observed LiveData (0x1-0x20), 0x80 for the view model, 0x100 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
