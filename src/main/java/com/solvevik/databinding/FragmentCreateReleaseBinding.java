/*
 * Declares the typed handle for the create-release fragment layout, exposing one StepperLayout,
 * with static factories that inflate fragment_create_release or attach to a view already inflated
 * from it. Short overloads add DataBindingUtil's default component and delegate to deprecated
 * ones. Those pass the layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvevik.R;
import com.stepstone.stepper.StepperLayout;

/**
 * Typed access to the stepper of R.layout.fragment_create_release.
 */
public abstract class FragmentCreateReleaseBinding extends ViewDataBinding {
  @NonNull
  public final StepperLayout stepperLayout;

  protected FragmentCreateReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StepperLayout stepperLayout) {
    // The stepper is stored once and, being final, cannot be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.stepperLayout = stepperLayout;
  }

  @NonNull
  public static FragmentCreateReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters; the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReleaseBinding>inflateInternal(inflater, R.layout.fragment_create_release, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root comes back detached, without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentCreateReleaseBinding>inflateInternal(inflater, R.layout.fragment_create_release, null, false, component);
  }

  public static FragmentCreateReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_create_release, since that layout id selects the
    // binding class for the cast.
    return (FragmentCreateReleaseBinding)bind(component, view, R.layout.fragment_create_release);
  }
}
