/*
 * Exposes the ticket chat screen's ten views as typed fields and offers static factories that
 * inflate the activity_ticket_chat layout or wrap a view already inflated from it. Each path ends
 * in ViewDataBinding's inflateInternal or bind with that layout id and returns a concrete
 * subclass. The constructor stores the views exactly as the subclass passes them, which fixes
 * which view each field refers to.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public abstract class ActivityTicketChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final LinearLayout bottom;

  /**
   * The message list container; the binding holds only the view, so anything that fills it is set
   * up elsewhere.
   */
  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final FrameLayout greenLayout;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final TextView statusTv;

  /**
   * Order matters: there are two LinearLayout parameters and four TextView parameters, so swapping
   * two of the same type would compile but point fields at the wrong views.
   */
  protected ActivityTicketChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blackLayout, LinearLayout bottom, RecyclerView chatRv, TextView dateTv,
      TextView description, EditText edtMessage, FrameLayout greenLayout, TextView reasonTv,
      ImageView sendMessage, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayout = blackLayout;
    this.bottom = bottom;
    this.chatRv = chatRv;
    this.dateTv = dateTv;
    this.description = description;
    this.edtMessage = edtMessage;
    this.greenLayout = greenLayout;
    this.reasonTv = reasonTv;
    this.sendMessage = sendMessage;
    this.statusTv = statusTv;
  }

  @NonNull
  public static ActivityTicketChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the binding untouched.
    return ViewDataBinding.<ActivityTicketChatBinding>inflateInternal(inflater, R.layout.activity_ticket_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<ActivityTicketChatBinding>inflateInternal(inflater, R.layout.activity_ticket_chat, null, false, component);
  }

  @NonNull
  public static ActivityTicketChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ticket_chat layout, since the result is cast
    // straight to this type.
    return (ActivityTicketChatBinding)bind(component, view, R.layout.activity_ticket_chat);
  }
}
