/*
 * Gives typed access to four views of fragment_tickets: a button, a spinner, a list and a text
 * view, each a final field set once in the constructor. The inflate overloads inflate that layout
 * with or without a parent, and bind wraps a tree already inflated from it. The overloads that
 * take no component pass DataBindingUtil's default component to the overloads that do, and only
 * those call into ViewDataBinding.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public abstract class FragmentTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateTicket;

  @NonNull
  public final Spinner spinReleaseType;

  @NonNull
  public final RecyclerView ticketsRv;

  @NonNull
  public final TextView tvTotalTickets;

  /**
   * Parameters are ordered alphabetically by field name, not by the layout's slot order, so a
   * subclass reorders the mapped views to match.
   */
  protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateTicket, Spinner spinReleaseType, RecyclerView ticketsRv,
      TextView tvTotalTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTicket = btnCreateTicket;
    this.spinReleaseType = spinReleaseType;
    this.ticketsRv = ticketsRv;
    this.tvTotalTickets = tvTotalTickets;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is also added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, null, false, component);
  }

  public static FragmentTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed in being fragment_tickets.
    return (FragmentTicketsBinding)bind(component, view, R.layout.fragment_tickets);
  }
}
