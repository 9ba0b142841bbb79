/*
 * Implements the translate screen's binding: it collects the layout's views into the base class
 * fields, observes six LiveData values of the view model, and copies their current values onto the
 * text, text color and visibility of the views. Each LiveData slot, the view model and a full
 * refresh each own one bit of mDirtyFlags. Setters and LiveData callbacks set bits and request a
 * rebind, and executeBindings takes and clears the bits. It then re-reads only the groups whose
 * bits are set and pushes only those results to the views.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.TranslateViewModel;

import unnamed.BR;

public class EducationActivityTranslateBindingImpl extends EducationActivityTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots 6 through 11 in the
        // bindings array; slots 0 to 5 hold the root and the five views that receive values, which
        // need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translateBack, 6);
        sViewsWithIds.put(R.id.translatePoygon, 7);
        sViewsWithIds.put(R.id.people, 8);
        sViewsWithIds.put(R.id.sentenceView, 9);
        sViewsWithIds.put(R.id.translate, 10);
        sViewsWithIds.put(R.id.view, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public EducationActivityTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // mapBindings fills a 12-slot array, one per view in the layout; the private constructor
        // picks slots by index, so the slot numbers in sViewsWithIds and the casts below must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private EducationActivityTranslateBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 6 is the number of LiveData slots, matching the registration indexes 0 to 5 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent,
                root, 6,
                (RoundTextView) bindings[4],
                (RoundTextView) bindings[5],
                (ImageView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[9],
                (TextView) bindings[3],
                (com.torrerix.component.view.RoundEditTextOld) bindings[10],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (View) bindings[11]);
        // Clearing the tags removes the markers the library used to find these views during
        // mapBindings.
        checkButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        nextButton.setTag(null);
        resultText.setTag(null);
        sentenceText.setTag(null);
        tipText.setTag(null);
        // setRootTag stores this binding on the root so the library can find it from the view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough because 0x100 is in every group mask in
        // executeBindings, so the next pass re-reads and applies all values. The lock keeps flag
        // updates from other threads consistent with the read-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set between passes, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not applied.
        boolean variableSet = true;
        if (BR.boundView == variableId) {
            setBoundView((View) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.TranslateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundView(@Nullable View boundView) {
        // Only stores the view: no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mBoundView = boundView;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.TranslateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every group mask, so a new view model makes the next pass fetch all
            // six LiveData again and move their observers to the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so cases 0 to 5 must
        // stay in step with the six registrations in executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onSetQuestionSentenceChange((LiveData) object, fieldId);
            case 1:
                return onSetTextChange((LiveData) object, fieldId);
            case 2:
                return onSetVisibilityChange((LiveData) object, fieldId);
            case 3:
                return onSetNormalTextColorChange((LiveData) object, fieldId);
            case 4:
                return onSetResultTextChange((LiveData) object, fieldId);
            case 5:
                return onSetTipTextChange((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onSetQuestionSentenceChange(LiveData<String> ViewModelQuestionSentence, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; returning true makes the library
        // schedule a rebind, and bit 0x1 on its own later selects only the sentence group.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSetTextChange(LiveData<String> ViewModelSetNextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSetVisibilityChange(LiveData<Boolean> ViewModelSetNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSetNormalTextColorChange(LiveData<Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSetResultTextChange(LiveData<String> ViewModelResultTv, int fieldId) {
        // Example: a new feedback string sets 0x10; 0x1bf & 0x10 and 0x190 & 0x10 are non-zero
        // while 0x181 & 0x10 and the other group masks give 0, so only resultText's text is
        // updated.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSetTipTextChange(LiveData<String> ViewModelTipTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so bits that a callback sets during this
        // pass stay in mDirtyFlags for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: texts become null, the
        // color 0 and the answered state false.
        java.lang.String viewModelSetNextContentGetValue = null;
        java.lang.String viewModelQuestionSentenceGetValue = null;
        int viewModelSetNextVisGetValueViewVISIBLEViewINVISIBLE = 0;
        int viewModelSetNextVisGetValueViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelResultTvGetValue = null;
        java.lang.String viewModelTipTvGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSetNextContent = null;
        int viewModelResultTvColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionSentence = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultTv = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultTvColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipTv = null;
        com.torrerix.education.viewmodel.TranslateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSetNextVis = null;
        boolean viewModelSetNextVisGetValue = false;

        // 0x1bf is the union of all group masks, covering bits 0 to 5, 7 and 8; if none of them is
        // set, nothing is read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionSentence
                        viewModelQuestionSentence = viewModel.getSentence();
                    }
                    // Called even with null: slot 0 then drops its previous observer, and with a
                    // LiveData it watches the new one in place of the old.
                    updateLiveDataRegistration(0, viewModelQuestionSentence);


                if (viewModelQuestionSentence != null) {
                    // read viewModel.questionSentence.getValue()
                    viewModelQuestionSentenceGetValue = viewModelQuestionSentence.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setNextContent
                        viewModelSetNextContent = viewModel.getResultText();
                    }
                    updateLiveDataRegistration(1, viewModelSetNextContent);


                if (viewModelSetNextContent != null) {
                    // read viewModel.setNextContent.getValue()
                    viewModelSetNextContentGetValue = viewModelSetNextContent.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setNextVis
                        viewModelSetNextVis = viewModel.getAnsweredState();
                    }
                    updateLiveDataRegistration(2, viewModelSetNextVis);


                // safeUnbox turns a null Boolean into false, so a missing answered state counts as
                // not answered.
                if (viewModelSetNextVis != null) {
                    // read viewModel.setNextVis.getValue()
                    viewModelSetNextVisGetValue = ViewDataBinding.safeUnbox(viewModelSetNextVis.getValue());
                }


                // read viewModel.setNextVis.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelSetNextVisGetValueViewVISIBLEViewINVISIBLE = ((viewModelSetNextVisGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.setNextVis.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelSetNextVisGetValueViewINVISIBLEViewVISIBLE = ((viewModelSetNextVisGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultTvColor
                        viewModelResultTvColor = viewModel.getColor();
                    }
                    updateLiveDataRegistration(3, viewModelResultTvColor);


                // A null Integer unboxes to 0, which setTextColor applies as a fully transparent
                // color.
                if (viewModelResultTvColor != null) {
                    // read viewModel.resultTvColor.getValue()
                    viewModelResultTvColorGetValue = ViewDataBinding.safeUnbox(viewModelResultTvColor.getValue());
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultTv
                        viewModelResultTv = viewModel.getFeedbackText();
                    }
                    updateLiveDataRegistration(4, viewModelResultTv);


                if (viewModelResultTv != null) {
                    // read viewModel.resultTv.getValue()
                    viewModelResultTvGetValue = viewModelResultTv.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipTv
                        viewModelTipTv = viewModel.getDetailText();
                    }
                    updateLiveDataRegistration(5, viewModelTipTv);


                if (viewModelTipTv != null) {
                    // read viewModel.tipTv.getValue()
                    viewModelTipTvGetValue = viewModelTipTv.getValue();
                }
            }
        }
        // Views are updated only for groups whose bits were set, using the values computed above
        // in the same pass.
        if ((dirtyFlags & 0x184L) != 0) {

            // The two buttons get opposite visibilities: true shows nextButton and makes
            // checkButton INVISIBLE, which keeps its space in the layout; false or null does the
            // reverse.
            this.checkButton.setVisibility(viewModelSetNextVisGetValueViewINVISIBLEViewVISIBLE);
            this.nextButton.setVisibility(viewModelSetNextVisGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.nextButton, viewModelSetNextContentGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.resultText, viewModelResultTvGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.resultText.setTextColor(viewModelResultTvColorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.sentenceText, viewModelQuestionSentenceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tipText, viewModelTipTvGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.questionSentence
        flag 1 (0x2L): viewModel.setNextContent
        flag 2 (0x4L): viewModel.setNextVis
        flag 3 (0x8L): viewModel.resultTvColor
        flag 4 (0x10L): viewModel.resultTv
        flag 5 (0x20L): viewModel.tipTv
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
