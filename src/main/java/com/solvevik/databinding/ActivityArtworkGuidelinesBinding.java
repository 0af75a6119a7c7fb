/*
 * Gives a screen one typed handle to its back ImageView, obtained either by inflating
 * R.layout.activity_artwork_guidelines or by binding a view tree already inflated from it. Every
 * inflate overload without a component funnels into the deprecated one that takes it, passing
 * DataBindingUtil's default component, and that one hands the layout id to inflateInternal.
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
 * Typed access to the back control of R.layout.activity_artwork_guidelines.
 */
public abstract class ActivityArtworkGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  protected ActivityArtworkGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    // The back view arrives already resolved from the inflated tree by the subclass; this base
    // only stores it.
    this.back = back;
  }

  @NonNull
  public static ActivityArtworkGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtworkGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityArtworkGuidelinesBinding>inflateInternal(inflater, R.layout.activity_artwork_guidelines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArtworkGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtworkGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityArtworkGuidelinesBinding>inflateInternal(inflater, R.layout.activity_artwork_guidelines, null, false, component);
  }

  public static ActivityArtworkGuidelinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArtworkGuidelinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout rather than inflating a new one.
    return (ActivityArtworkGuidelinesBinding)bind(component, view, R.layout.activity_artwork_guidelines);
  }
}
