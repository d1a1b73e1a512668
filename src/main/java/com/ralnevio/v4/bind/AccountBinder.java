/*
 * Binds a renren or weibo account in two steps. The network's SDK signs the player in through its
 * listener callbacks. sendToken then posts the token and uid to the bind API with the player's id.
 * Both steps end in exactly one handler message. That message is BIND_OK, or the network's failure
 * code when the sign-in is cancelled or the server refuses. The outcome is also folded into
 * AppConfig's isBindRenn or isBindSina flag. Any other TokenType skips the sign-in and reports
 * BIND_OK at once.
 */
package com.ralnevio.v4.bind;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.auth.AuthManager;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.TokenType;
import com.renn.rennsdk.RennClient;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

/**
 * Binds a renren or weibo account to the player: signs in with the network's SDK, then sends
 * the access token to /bind. The handler gets BIND_OK, or 27026 (renren) / 27027 (weibo) when
 * the sign-in was cancelled or the server refused the token.
 */
public class AccountBinder {

    public static final int BIND_OK = 0;
    public static final int BIND_FAILED_RENREN = 27026;
    public static final int BIND_FAILED_WEIBO = 27027;

    private static AccountBinder sInstance;

    /**
     * Lazily created on first call; synchronized, so concurrent first calls share one instance.
     */
    public static synchronized AccountBinder getInstance() {
        if (sInstance == null) {
            sInstance = new AccountBinder();
        }
        return sInstance;
    }

    public void bindAccessToken(Activity activity, TokenType type, final Handler handler) {
        if (type == TokenType.RENREN) {
            final RennClient client = RennClient.getInstance(activity);
            // The listener is registered before login, so the SDK's result reaches this handler.
            client.setLoginListener(new RennClient.LoginListener() {
                @Override
                public void onLoginSuccess() {
                    sendToken(TokenType.RENREN, client.getAccessToken().accessToken,
                            String.valueOf(client.getUid()), handler);
                }

                @Override
                public void onLoginCanceled() {
                    handler.sendEmptyMessage(BIND_FAILED_RENREN);
                }
            });
            client.login(activity);
        } else if (type == TokenType.SINA) {
            // Kept in AuthManager so the sign-in screen's activity result can be passed back to
            // this same handler.
            AuthManager.sinaSsoHandler = new SsoHandler(activity);
            AuthManager.sinaSsoHandler.authorize(new WeiboAuthListener() {
                @Override
                public void onComplete(Bundle values) {
                    // The access token and the user's id are taken from the bundle keys
                    // "access_token" and "uid".
                    sendToken(TokenType.SINA, values.getString("access_token"),
                            values.getString("uid"), handler);
                }

                @Override
                public void onCancel() {
                    handler.sendEmptyMessage(BIND_FAILED_WEIBO);
                }
            });
        } else {
            // Nothing to sign in to: the list is simply loaded.
            handler.sendEmptyMessage(BIND_OK);
        }
    }

    private void sendToken(final TokenType type, String accessToken, String openId,
            final Handler handler) {
        ApiClient.bindAccessToken(new ResponseListener() {
            @Override
            public void response(ApiRequest request, JsonValue result) {
                // Counts as bound only when the response is a RequestParams and noErrorNew accepts
                // it; any other JSON value counts as refused.
                boolean bound = result instanceof RequestParams
                        && RrQuizUtils.noErrorNew(request, (RequestParams) result, true);
                if (type == TokenType.RENREN) {
                    // The OR keeps an earlier successful bind. For example, isBindRenn true plus a
                    // failed rebind (false) stays true; a failure never clears the flag.
                    AppConfig.isBindRenn |= bound;
                } else {
                    AppConfig.isBindSina |= bound;
                }
                // Success gives BIND_OK; otherwise the failure code matches the network, 27026 for
                // renren and 27027 for weibo.
                handler.sendEmptyMessage(bound ? BIND_OK
                        : type == TokenType.RENREN ? BIND_FAILED_RENREN : BIND_FAILED_WEIBO);
            }
        }, type, accessToken, openId, AppConfig.getUserId());
    }
}
