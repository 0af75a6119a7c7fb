/*
 * Holds five views of fragment_platform, three lists and two check boxes, as public final fields
 * set only in the constructor. Instances come from the inflate overloads, which inflate
 * fragment_platform with or without a parent, or from bind, which wraps a tree already inflated.
 * The overloads without a component pass DataBindingUtil's default one to the overloads that take
 * it.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

/**
 * Typed access to the platform grids and boxes of R.layout.fragment_platform.
 */
public abstract class FragmentPlatformBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final CheckBox crbtCheckbox;

  @NonNull
  public final RecyclerView crbtRv;

  @NonNull
  public final CheckBox videoPlatformsCheckbox;

  @NonNull
  public final RecyclerView videoPlatformsRv;

  /**
   * Two parameters are CheckBoxes and three are RecyclerViews. A subclass that passes two views of
   * the same type in the wrong order still compiles, but each field would then hold the other
   * view.
   */
  protected FragmentPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioRv, CheckBox crbtCheckbox, RecyclerView crbtRv,
      CheckBox videoPlatformsCheckbox, RecyclerView videoPlatformsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRv = audioRv;
    this.crbtCheckbox = crbtCheckbox;
    this.crbtRv = crbtRv;
    this.videoPlatformsCheckbox = videoPlatformsCheckbox;
    this.videoPlatformsRv = videoPlatformsRv;
  }

  @NonNull
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is also added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentPlatformBinding>inflateInternal(inflater, R.layout.fragment_platform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPlatformBinding>inflateInternal(inflater, R.layout.fragment_platform, null, false, component);
  }

  public static FragmentPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlatformBinding)bind(component, view, R.layout.fragment_platform);
  }
}
