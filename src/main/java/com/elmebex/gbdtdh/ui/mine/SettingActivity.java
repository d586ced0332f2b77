/*
 * Settings screen with back, clear-cache and logout rows, each given its own listener that
 * receives this activity. The views are looked up by id rather than through a view binding.
 */
package com.elmebex.gbdtdh.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmebex.gbdtdh.R;

import app.login.SettingBackClickListener;
import app.login.SettingClearCacheListener;
import app.login.SettingLogoutClickListener;
import lib.tools.base.utils.AppUtils;

public class SettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(this);
        setContentView(R.layout.activity_setting);
        // findViewById returns null for an id missing from the layout, and this call would then
        // throw, so the three ids must stay in activity_setting.
        findViewById(R.id.tv_back).setOnClickListener(new SettingBackClickListener(this));
        findViewById(R.id.tv_clear_cache).setOnClickListener(new SettingClearCacheListener(this));
        findViewById(R.id.tv_logout).setOnClickListener(new SettingLogoutClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
