/*
 * Concrete binding for the English step screen that copies seven LiveData values from a
 * StepByEnglishViewModel into five views. A long bit mask, dirtyFlags, records what has changed:
 * bits 0x1 to 0x40 stand for the seven observed LiveData slots, 0x80 for a new view model and
 * 0x200 for a full refresh. Setters and observer callbacks only set bits and request a rebind.
 * executeBindings then takes and clears the mask under the object lock, re-registers the affected
 * LiveData, reads their values and updates only the views whose mask tests match. setView stores
 * its argument without touching the mask.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.education.R;
import com.torrerix.education.viewmodel.StepByEnglishViewModel;

import unnamed.BR;

public class EducationActivityStepByEnglishBindingImpl extends EducationActivityStepByEnglishBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions get fixed slots 6 to 12 in the bindings array;
        // slots 0 to 5 hold the root and the five tagged views that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepByBack, 6);
        sViewsWithIds.put(R.id.stepByPoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.flexboxLayout, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    /**
     * Root taken from slot 0; the constructor only clears its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
     */
    private long dirtyFlags = -1L;

    public EducationActivityStepByEnglishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array, one entry per slot 0 to 12, by scanning root for
        // tagged views and for the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }

    private EducationActivityStepByEnglishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, matching cases 0 to 6 in onFieldChange and the
        // registrations in executeBindings.
        super(bindingComponent, root, 7
                , (com.google.android.flexbox.FlexboxLayout) bindings[11]
                , (com.torrerix.component.view.RoundTextView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[12]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.next.setTag(null);
        this.questionTip.setTag(null);
        this.result.setTag(null);
        this.text.setTag(null);
        this.tip.setTag(null);
        // Stores this binding on the root so that later lookups from that view can return it.
        setRootTag(root);
        // Schedules the first full pass so the views get values before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is inside every mask that executeBindings tests, so the next pass re-registers
            // all seven slots and refreshes every bound view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a LiveData change that has not been
        // bound yet.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel and view, so callers learn that the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StepByEnglishViewModel) variable);
        } else if (BR.view == variableId) {
            setView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StepByEnglishViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every per-slot mask, so a new model re-fetches all seven LiveData. With
            // null, every slot is registered to nothing and the views receive null text, color 0
            // and INVISIBLE.
            dirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding about the viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable View view) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.view = view;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slot n maps to bit 1<<n,
        // so slot 4 maps to 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNextContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelResultTv((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelQuestionTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTipTv((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelResultTvColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelSpliceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelNextVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNextContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextContent, int fieldId) {
        // Only BR._all marks the slot dirty and returns true; any other fieldId returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultTv(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestionTip(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTipTv(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultTvColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpliceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSpliceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change reported while the views update sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its LiveData is null.
        java.lang.String viewModelFeedbackTextLiveGetValue = null;
        int viewModelTextColorLiveGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColorLive = null;
        java.lang.String viewModelCorrectionTextLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedbackTextLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCorrectionTextLive = null;
        java.lang.String viewModelTranslationTextLiveGetValue = null;
        java.lang.String viewModelResultTextLiveGetValue = null;
        java.lang.String viewModelAnswerTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTranslationTextLive = null;
        int viewModelAnsweredLiveGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultTextLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerText = null;
        boolean viewModelAnsweredLiveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnsweredLive = null;
        // Read once, so a concurrent setViewModel cannot swap the model partway through this pass.
        StepByEnglishViewModel viewModel = this.viewModel;

        // 0x2ff covers bits 0x1 to 0x80 plus 0x200; when none of them is set, every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Example: the feedback LiveData posts a value, onFieldChange case 0 sets 0x1, and
            // only this block and the text update on next run.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        viewModelFeedbackTextLive = viewModel.getFeedbackTextLive();
                    }
                    // Re-registers slot 0 to the current LiveData, so a replaced model stops
                    // driving this slot.
                    updateLiveDataRegistration(0, viewModelFeedbackTextLive);

                if (viewModelFeedbackTextLive != null) {
                    // A registered LiveData that holds no value yet leaves the text null.
                    viewModelFeedbackTextLiveGetValue = viewModelFeedbackTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        viewModelResultTextLive = viewModel.getResultTextLive();
                    }
                    updateLiveDataRegistration(1, viewModelResultTextLive);

                if (viewModelResultTextLive != null) {
                    viewModelResultTextLiveGetValue = viewModelResultTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        viewModelTranslationTextLive = viewModel.getTranslationTextLive();
                    }
                    updateLiveDataRegistration(2, viewModelTranslationTextLive);

                if (viewModelTranslationTextLive != null) {
                    viewModelTranslationTextLiveGetValue = viewModelTranslationTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        viewModelCorrectionTextLive = viewModel.getCorrectionTextLive();
                    }
                    updateLiveDataRegistration(3, viewModelCorrectionTextLive);

                if (viewModelCorrectionTextLive != null) {
                    viewModelCorrectionTextLiveGetValue = viewModelCorrectionTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        viewModelTextColorLive = viewModel.getTextColorLive();
                    }
                    updateLiveDataRegistration(4, viewModelTextColorLive);

                if (viewModelTextColorLive != null) {
                    // safeUnbox turns a null Integer into 0.
                    viewModelTextColorLiveGetValue = ViewDataBinding.safeUnbox(viewModelTextColorLive.getValue());
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        viewModelAnswerText = viewModel.getAnswerText();
                    }
                    updateLiveDataRegistration(5, viewModelAnswerText);

                if (viewModelAnswerText != null) {
                    viewModelAnswerTextGetValue = viewModelAnswerText.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        viewModelAnsweredLive = viewModel.getAnsweredLive();
                    }
                    updateLiveDataRegistration(6, viewModelAnsweredLive);

                if (viewModelAnsweredLive != null) {
                    // A null Boolean becomes false, which selects INVISIBLE for next.
                    viewModelAnsweredLiveGetValue = ViewDataBinding.safeUnbox(viewModelAnsweredLive.getValue());
                }
            if((dirtyFlags & 0x2c0L) != 0) {
                if(viewModelAnsweredLiveGetValue) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

                // 4 is View.INVISIBLE
                viewModelAnsweredLiveGetValueInt0 = ((viewModelAnsweredLiveGetValue) ? (0) : (4));
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // next shows the slot 0 value, the feedback text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.next, viewModelFeedbackTextLiveGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // true gives 0 (VISIBLE); false or null hides next but keeps its space in the layout.
            this.next.setVisibility(viewModelAnsweredLiveGetValueInt0);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // questionTip shows slot 2, the translation text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTip, viewModelTranslationTextLiveGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // result shows slot 1, the result text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, viewModelResultTextLiveGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // Color 0 from a null value is a fully transparent ARGB int.
            this.result.setTextColor(viewModelTextColorLiveGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // text shows slot 5, the answer text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelAnswerTextGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // tip shows slot 3, the correction text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, viewModelCorrectionTextLiveGetValue);
        }
    }
}
