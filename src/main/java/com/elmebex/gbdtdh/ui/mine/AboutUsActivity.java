/*
 * Shows a fixed version label and four clickable entries, each given its own listener that
 * receives this activity. The privacy and logout entries are removed when the current user is a
 * visitor.
 */
package com.elmebex.gbdtdh.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmebex.gbdtdh.databinding.ActivityAboutUsBinding;
import com.hhjz.adlib.HHADSDK;

import app.dialog.TipDialog;
import app.login.AboutLogoutClickListener;
import app.login.AboutPrivacyClickListener;
import app.login.AboutUserAgreementClickListener;
import app.login.AboutBackClickListener;
import lib.tools.base.utils.AppUtils;

public class AboutUsActivity extends AppCompatActivity {
    public final AboutUsActivity activity=AboutUsActivity.this;
    public ActivityAboutUsBinding binding;
    /**
     * Created during field initialization, so it exists before onCreate runs.
     */
    public final TipDialog aboutUsHelper=new TipDialog(this);
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(activity);
        binding= ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvVersion.setText("版本号：1.0.2");

        //判断是否游客
        int flag = HHADSDK.getUserInfo(this).isVisitor() ? View.GONE : View.VISIBLE;
        binding.tvPrivacy.setVisibility(flag);
        binding.tvLogout.setVisibility(flag);


        binding.ivBack.setOnClickListener(new AboutBackClickListener(activity));
        binding.tvUserAgreement.setOnClickListener(new AboutUserAgreementClickListener(activity));
        binding.tvPrivacy.setOnClickListener(new AboutPrivacyClickListener(activity));
        binding.tvLogout.setOnClickListener(new AboutLogoutClickListener(activity));
    }


}
