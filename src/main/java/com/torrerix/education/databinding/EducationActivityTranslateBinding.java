/*
 * Declares the translate screen's data-binding type: typed references to eleven views plus two
 * bindable variables, with the variable setters left abstract for the generated implementation.
 * The static inflate and bind methods route through ViewDataBinding with the layout id, which lets
 * the library build the concrete subclass. The overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.TranslateViewModel;

public abstract class EducationActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RoundEditTextOld translateInput;

  @NonNull
  public final ImageView translateBackButton;

  @NonNull
  public final ImageView translatePolygonImage;

  @NonNull
  public final View viewSeparator;

  /**
   * Set through setBoundView; the implementation only stores it, without marking anything dirty or
   * requesting a rebind.
   */
  @Bindable
  public View mBoundView;

  /**
   * Source of the LiveData that the implementation reads and observes in executeBindings; null
   * leaves the bound views with default values.
   */
  @Bindable
  public TranslateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the library tracks; the implementation
   * passes 6, one per LiveData it registers.
   */
  public EducationActivityTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, RoundTextView nextButton,
      ImageView peopleImage, TextView resultText, TextView sentenceText, View sentenceView,
      TextView tipText, RoundEditTextOld translateInput, ImageView translateBackButton,
      ImageView translatePolygonImage, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.nextButton = nextButton;
    this.peopleImage = peopleImage;
    this.resultText = resultText;
    this.sentenceText = sentenceText;
    this.sentenceView = sentenceView;
    this.tipText = tipText;
    this.translateInput = translateInput;
    this.translateBackButton = translateBackButton;
    this.translatePolygonImage = translatePolygonImage;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setBoundView(@Nullable View boundView);

  @Nullable
  public View getBoundView() {
    return mBoundView;
  }

  public abstract void setViewModel(@Nullable TranslateViewModel viewModel);

  @Nullable
  public TranslateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EducationActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the translate layout and returns the binding the library creates
    // for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, null, false, component);
  }

  @Deprecated
  public static EducationActivityTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for this layout id and returns the base type, hence
    // the cast.
    return (EducationActivityTranslateBinding)bind(component, view, R.layout.education_activity_translate);
  }
}
