/*
 * Gives a screen typed handles to the otp input, the tvOtpTxt text view and the verifyButton from
 * R.layout.activity_forgot_otp. Inflate overloads without a component forward DataBindingUtil's
 * default one to their deprecated twins, which inflate the layout id through inflateInternal; bind
 * wraps a view tree inflated earlier. The three fields are final and set once.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvevik.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views with ids from activity_forgot_otp.
 */
public abstract class ActivityForgotOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final TextView tvOtpTxt;

  @NonNull
  public final Button verifyButton;

  /**
   * Parameters run in alphabetical field order, otp, tvOtpTxt, verifyButton; a subclass must pass
   * each view in its slot.
   */
  protected ActivityForgotOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText otp, TextView tvOtpTxt, Button verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otp = otp;
    this.tvOtpTxt = tvOtpTxt;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public static ActivityForgotOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityForgotOtpBinding>inflateInternal(inflater, R.layout.activity_forgot_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving placement to the caller.
    return ViewDataBinding.<ActivityForgotOtpBinding>inflateInternal(inflater, R.layout.activity_forgot_otp, null, false, component);
  }

  @NonNull
  public static ActivityForgotOtpBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_forgot_otp rather than inflating.
    return (ActivityForgotOtpBinding)bind(component, view, R.layout.activity_forgot_otp);
  }
}
