/*
 * Gives a screen a typed handle to its back ImageView, by inflating
 * R.layout.activity_audio_file_guideline or by wrapping a view tree already inflated from it.
 * Overloads that take no component supply DataBindingUtil's default and defer to the deprecated
 * ones, which pass the layout id to inflateInternal.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvevik.R;

/**
 * Typed access to the back control of R.layout.activity_audio_file_guideline.
 */
public abstract class ActivityAudioFileGuidelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  protected ActivityAudioFileGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the view the subclass already located; this base does no lookup of its own.
    this.back = back;
  }

  @NonNull
  public static ActivityAudioFileGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioFileGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAudioFileGuidelineBinding>inflateInternal(inflater, R.layout.activity_audio_file_guideline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioFileGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioFileGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<ActivityAudioFileGuidelineBinding>inflateInternal(inflater, R.layout.activity_audio_file_guideline, null, false, component);
  }

  public static ActivityAudioFileGuidelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioFileGuidelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating.
    return (ActivityAudioFileGuidelineBinding)bind(component, view, R.layout.activity_audio_file_guideline);
  }
}
