/*
 * Keeps direct references to the back button, account and password inputs, the action links and
 * the WeChat icon of one sign-in layout. inflate builds that layout without attaching it.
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
 * Binding for the account sign-in screen (old form).
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Eight views, passed in slot order 1 to 8.
   */
  public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, EditText etAccount, EditText etPassword, TextView tvLogin, TextView tvRegister, TextView tvForget, TextView tvAgreement, ImageView ivWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvForget = tvForget;
    this.tvAgreement = tvAgreement;
    this.ivWechat = ivWechat;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached for the caller to attach or set as content.
    return inflateInternal(inflater, R.layout.activity_login_account, null, false, null);
  }
}
