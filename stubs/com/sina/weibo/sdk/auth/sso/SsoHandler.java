package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * A stand-in for the Sina Weibo SDK's single sign-on handler. It signs nobody in by itself:
 * authorize() reports a cancel unless a caller granted the next authorization with
 * grantAuthorization().
 */
public class SsoHandler {

    private static Bundle sGranted;

    public SsoHandler(Activity activity) {
    }

    /** Lets the next authorize() succeed with this token and user id, as if the user had agreed. */
    public static synchronized void grantAuthorization(String accessToken, String uid) {
        sGranted = new Bundle();
        sGranted.putString("access_token", accessToken);
        sGranted.putString("uid", uid);
    }

    public void authorize(WeiboAuthListener listener) {
        Bundle granted;
        synchronized (SsoHandler.class) {
            granted = sGranted;
            sGranted = null;
        }
        if (granted == null) {
            listener.onCancel();
        } else {
            listener.onComplete(granted);
        }
    }

    /** The stand-in answers authorize() at once, so no activity result is waited for. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
