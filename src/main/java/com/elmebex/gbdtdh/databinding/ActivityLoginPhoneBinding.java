/*
 * Keeps direct references to the phone and code inputs, the code and sign-in buttons, the
 * agreement tick and link, the switches to password and WeChat sign-in, and a help link. inflate
 * builds that layout.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elmebex.gbdtdh.R;

/**
 * Binding for sign-in by phone and SMS code.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final EditText verifyValue;

  @NonNull
  public final TextView verifyCodeButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView webLink;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final TextView wechatLogin;

  @NonNull
  public final TextView accountHelp;

  /**
   * Nine views in slot order 1 to 9; agreementCheck is the only ImageView among them.
   */
  public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneValue, EditText verifyValue, TextView verifyCodeButton, TextView loginButton, ImageView agreementCheck, TextView webLink, TextView passwordLogin, TextView wechatLogin, TextView accountHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneValue = phoneValue;
    this.verifyValue = verifyValue;
    this.verifyCodeButton = verifyCodeButton;
    this.loginButton = loginButton;
    this.agreementCheck = agreementCheck;
    this.webLink = webLink;
    this.passwordLogin = passwordLogin;
    this.wechatLogin = wechatLogin;
    this.accountHelp = accountHelp;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent; the caller places it.
    return inflateInternal(inflater, R.layout.activity_login_phone, null, false, null);
  }
}
