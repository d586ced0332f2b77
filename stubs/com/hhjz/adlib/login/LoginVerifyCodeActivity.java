// Stand-in for the closed ad SDK's sign-in by SMS code screen (a sign-in service, not rebuilt): it shows the
// app's logo only; no code is sent and nobody is signed in.
package com.hhjz.adlib.login;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class LoginVerifyCodeActivity extends AppCompatActivity {
    public int getLogoResourceId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(getLogoResourceId());
        setContentView(logo);
    }
}
