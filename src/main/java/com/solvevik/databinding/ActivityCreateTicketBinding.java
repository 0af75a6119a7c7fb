/*
 * Exposes the six views of R.layout.activity_create_ticket as typed fields: the spinReason
 * spinner, the description input, the attachdoc button with the attachmentRv list, and the create
 * and cancel buttons. Fields are final and set once by the constructor. Inflate overloads without
 * a component pass DataBindingUtil's default into the deprecated variant, which inflates through
 * inflateInternal; bind wraps a view tree already inflated from this layout.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public abstract class ActivityCreateTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button attachdoc;

  @NonNull
  public final RecyclerView attachmentRv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button createTicketBtn;

  @NonNull
  public final EditText description;

  @NonNull
  public final Spinner spinReason;

  /**
   * Views follow alphabetical field order, attachdoc through spinReason, which differs from their
   * order in the layout; a subclass must pass them in this order.
   */
  protected ActivityCreateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attachdoc, RecyclerView attachmentRv, Button cancelBtn, Button createTicketBtn,
      EditText description, Spinner spinReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachdoc = attachdoc;
    this.attachmentRv = attachmentRv;
    this.cancelBtn = cancelBtn;
    this.createTicketBtn = createTicketBtn;
    this.description = description;
    this.spinReason = spinReason;
  }

  @NonNull
  public static ActivityCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCreateTicketBinding>inflateInternal(inflater, R.layout.activity_create_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and unattached; the caller adds the returned root view.
    return ViewDataBinding.<ActivityCreateTicketBinding>inflateInternal(inflater, R.layout.activity_create_ticket, null, false, component);
  }

  @NonNull
  public static ActivityCreateTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_create_ticket instead of inflating.
    return (ActivityCreateTicketBinding)bind(component, view, R.layout.activity_create_ticket);
  }
}
