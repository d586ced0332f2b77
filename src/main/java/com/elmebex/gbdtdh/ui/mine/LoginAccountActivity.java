/*
 * Account login screen. onCreate inflates the binding and gives each of six controls its own
 * listener that receives this activity: register, back, login, the ivWechat icon, agreement and
 * forgot password. The activity registers with the default EventBus in onCreate and unregisters in
 * onDestroy. It therefore receives login-code events only while it exists.
 */
package com.elmebex.gbdtdh.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmebex.gbdtdh.databinding.ActivityLoginAccountBinding;
import com.hhjz.adlib.vip.bean.EB_WxLoginCode;

import app.login.LoginClickListener;
import app.login.LoginRegisterClickListener;
import app.login.LoginForgetClickListener;
import app.login.LoginAgreementClickListener;
import app.login.LoginWechatClickListener;
import app.login.LoginBackClickListener;
import lib.tools.base.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAccountActivity extends AppCompatActivity {
    public final LoginAccountActivity activity=LoginAccountActivity.this;
    public ActivityLoginAccountBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(activity);
        binding=ActivityLoginAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvRegister.setOnClickListener(new LoginRegisterClickListener(activity));
        binding.ivBack.setOnClickListener(new LoginBackClickListener(activity));
        binding.tvLogin.setOnClickListener(new LoginClickListener(activity));
        binding.ivWechat.setOnClickListener(new LoginWechatClickListener(activity));
        binding.tvAgreement.setOnClickListener(new LoginAgreementClickListener(activity));
        binding.tvForget.setOnClickListener(new LoginForgetClickListener(activity));

        // The isRegistered check keeps a second registration from happening, because EventBus
        // throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus drops its reference to this destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * MAIN makes EventBus deliver this event on the Android main thread, whichever thread posted
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode loginWxCode) {
    }
}
