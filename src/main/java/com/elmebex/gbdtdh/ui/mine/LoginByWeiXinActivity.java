/*
 * Reuses the library's LoginWxActivity screen and supplies the launcher icon as its logo.
 */
package com.elmebex.gbdtdh.ui.mine;

import com.hhjz.adlib.R;
import com.hhjz.adlib.login.LoginWxActivity;

public class LoginByWeiXinActivity extends LoginWxActivity {
    @Override
    public int getLogoResourceId() {
        return R.mipmap.ic_launcher;
    }
}
