// Stand-in for the closed analytics and sign-in SDK (com.svkj.lib_trackz), a sign-in service that is not rebuilt:
// it sends no SMS code and signs nobody in; every request answers with an error.
package com.svkj.lib_trackz;

import app.net.callback.VerifyCodeCallback;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    /** Asks for an SMS code for phone. */
    public void sendVerificationCode(String phone, VerifyCodeCallback callback) {
        callback.onError("-1", "no SMS service", "sign-in SDK stand-in: no code is sent");
    }

    /** Signs in with phone and the SMS code sent to it. */
    public void submitVerificationCode(String phone, String code, VerifyCodeCallback callback) {
        callback.onError("-1", "wrong code", "sign-in SDK stand-in: no code was sent");
    }

    /** Signs in with the code WeChat gave. */
    public void loginByWx(String code, VerifyCodeCallback callback) {
        callback.onError("-1", "no WeChat service", "sign-in SDK stand-in: nobody is signed in");
    }
}
