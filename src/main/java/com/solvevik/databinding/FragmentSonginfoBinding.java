/*
 * Gives typed access to the two views of the fragment_songinfo layout, a LinearLayout and a
 * RecyclerView, through inflate and bind factories keyed by R.layout.fragment_songinfo. The
 * library resolves that id to the concrete subclass, which supplies the views to the constructor
 * once.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public abstract class FragmentSonginfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addSongDetails;

  @NonNull
  public final RecyclerView songDataRv;

  /**
   * Stores the views as passed. _localFieldCount is handed to the parent for observable-field
   * tracking.
   */
  protected FragmentSonginfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addSongDetails, RecyclerView songDataRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSongDetails = addSongDetails;
    this.songDataRv = songDataRv;
  }

  @NonNull
  public static FragmentSonginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSonginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSonginfoBinding>inflateInternal(inflater, R.layout.fragment_songinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSonginfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSonginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentSonginfoBinding>inflateInternal(inflater, R.layout.fragment_songinfo, null, false, component);
  }

  public static FragmentSonginfoBinding bind(@NonNull View view) {
    // Uses the default component. The view must be a root inflated from fragment_songinfo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSonginfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSonginfoBinding)bind(component, view, R.layout.fragment_songinfo);
  }
}
