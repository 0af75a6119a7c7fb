/*
 * Holds typed references to the registration screen's nine views and offers static factories that
 * either inflate the activity_register layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id, and the object
 * returned is a concrete subclass. The constructor only hands the base values up and stores each
 * view in the order the subclass passes them.
 */
package com.solvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvevik.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox iUnderstandCheckbox;

  @NonNull
  public final TextInputEditText registerAddress;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextInputEditText registerCnfPassword;

  @NonNull
  public final TextInputEditText registerEmail;

  @NonNull
  public final Button registerLoginButton;

  @NonNull
  public final TextInputEditText registerName;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final TextInputEditText registerPhone;

  /**
   * Subclasses must pass the views in exactly this parameter order; six of them are
   * TextInputEditText, so a swapped argument would still compile but put the wrong field on the
   * wrong input.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox iUnderstandCheckbox, TextInputEditText registerAddress, Button registerButton,
      TextInputEditText registerCnfPassword, TextInputEditText registerEmail,
      Button registerLoginButton, TextInputEditText registerName, TextInputEditText registerPassword,
      TextInputEditText registerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iUnderstandCheckbox = iUnderstandCheckbox;
    this.registerAddress = registerAddress;
    this.registerButton = registerButton;
    this.registerCnfPassword = registerCnfPassword;
    this.registerEmail = registerEmail;
    this.registerLoginButton = registerLoginButton;
    this.registerName = registerName;
    this.registerPassword = registerPassword;
    this.registerPhone = registerPhone;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, which suits a view set as an activity's
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached and the caller must
    // add it to a view tree itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_register layout, because the result is
    // cast straight to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
