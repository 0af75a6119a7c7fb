/*
 * Gives typed access to the six views of the fragment_reports layout: three Buttons, a Spinner, a
 * RecyclerView and a FrameLayout. Factories either inflate R.layout.fragment_reports or bind to a
 * view already built from it. In both cases the library returns the concrete subclass for that id,
 * which passes the looked-up views into the constructor.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public abstract class FragmentReportsBinding extends ViewDataBinding {
  @NonNull
  public final Button endMonth;

  @NonNull
  public final FrameLayout noRequestFL;

  @NonNull
  public final RecyclerView reportRv;

  @NonNull
  public final Button requestReportBtn;

  @NonNull
  public final Spinner spinStore;

  @NonNull
  public final Button startMonth;

  /**
   * Parameters are in alphabetical field order, so endMonth comes first even though spin_store
   * holds the lowest slot. Subclasses must pass views in exactly this order.
   */
  protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button endMonth, FrameLayout noRequestFL, RecyclerView reportRv, Button requestReportBtn,
      Spinner spinStore, Button startMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endMonth = endMonth;
    this.noRequestFL = noRequestFL;
    this.reportRv = reportRv;
    this.requestReportBtn = requestReportBtn;
    this.spinStore = spinStore;
    this.startMonth = startMonth;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root only supplies layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag yield a detached root for the caller to place.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, component);
  }

  public static FragmentReportsBinding bind(@NonNull View view) {
    // Binds an existing fragment_reports root with the default component rather than inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportsBinding)bind(component, view, R.layout.fragment_reports);
  }
}
