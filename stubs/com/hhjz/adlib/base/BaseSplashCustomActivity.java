// Stand-in for the closed ad SDK (com.hhjz.adlib): the splash screen. It shows the app's splash layout with its
// progress bar; no splash ad is loaded, so it goes on to the app's ui.MainActivity at once.
package com.hhjz.adlib.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashCustomActivity extends AppCompatActivity {
    /** True when the splash shows because the app came back to the front, not at a cold start. */
    protected boolean hotLaunch;
    /** How many splash ads this start may show. */
    protected int adMaxCount = 1;

    public abstract int getProgressBarId();

    public abstract int getFrameLayoutId();

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        new Handler(Looper.getMainLooper()).post(this::goToMainActivity);
    }



    public void goToMainActivity() {
        startActivity(new Intent().setClassName(this, getPackageName() + ".ui.MainActivity"));
        finish();
    }
}
