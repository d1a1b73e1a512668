package com.renn.rennsdk;

import android.app.Activity;
import android.content.Context;

/**
 * A stand-in for the Renren SDK client (RennClient). It signs nobody in by itself: login()
 * reports a cancelled login unless a caller granted the next login with grantLogin().
 */
public class RennClient {

    public interface LoginListener {
        void onLoginSuccess();

        void onLoginCanceled();
    }

    private static RennClient sInstance;
    private static AccessToken sGrantedToken;
    private static long sGrantedUid;

    private LoginListener mListener;
    private AccessToken mAccessToken;
    private Long mUid;

    public static synchronized RennClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new RennClient();
        }
        return sInstance;
    }

    /** Lets the next login() succeed with this token and user id, as if the user had signed in. */
    public static synchronized void grantLogin(String accessToken, long uid) {
        sGrantedToken = new AccessToken();
        sGrantedToken.accessToken = accessToken;
        sGrantedUid = uid;
    }

    public void setLoginListener(LoginListener listener) {
        mListener = listener;
    }

    public void login(Activity activity) {
        AccessToken granted;
        synchronized (RennClient.class) {
            granted = sGrantedToken;
            sGrantedToken = null;
        }
        if (granted == null) {
            mListener.onLoginCanceled();
            return;
        }
        mAccessToken = granted;
        mUid = sGrantedUid;
        mListener.onLoginSuccess();
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }

    public Long getUid() {
        return mUid;
    }
}
