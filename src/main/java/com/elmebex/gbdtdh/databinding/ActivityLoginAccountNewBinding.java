/*
 * Keeps direct references to both inputs, the sign-in button, the agreement tick and its two
 * links, the phone and WeChat switches, and a progress bar. Nothing in it reads or writes these
 * views.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the account sign-in screen: inputs, agreement, links and the loading mark.
 */
public abstract class ActivityLoginAccountNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final TextView wechatLogin;

  /**
   * A ProgressBar rather than a text view; it is the ninth and last argument of the constructor.
   */
  @NonNull
  public final ProgressBar loadingView;

  /**
   * Nine views arrive in slot order 1 to 9 from the subclass.
   */
  public ActivityLoginAccountNewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accountInput, EditText passwordInput, TextView loginButton, ImageView agreementCheck, TextView userAgreement, TextView privacyPolicy, TextView phoneLogin, TextView wechatLogin, ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.agreementCheck = agreementCheck;
    this.userAgreement = userAgreement;
    this.privacyPolicy = privacyPolicy;
    this.phoneLogin = phoneLogin;
    this.wechatLogin = wechatLogin;
    this.loadingView = loadingView;
  }
}
