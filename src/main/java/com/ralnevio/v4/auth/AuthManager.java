package com.ralnevio.v4.auth;

import com.sina.weibo.sdk.auth.sso.SsoHandler;

/**
 * Holds the Sina Weibo single sign-on in progress, so that the activity result of the sign-in
 * screen can be handed back to it (FriendActivity.onActivityResult).
 */
public class AuthManager {

    public static SsoHandler sinaSsoHandler;
}
