/*
 * Signs the app in at startup, with the login step on a background thread and the follow-up on the
 * UI thread. doInBackground reuses a saved ticket when a user id is also stored, otherwise
 * performs a guest login and blocks until its callback runs. onPostExecute reports failure, opens
 * the profile screen for a new guest, and then requests the player's own profile. However that
 * request ends, finishSignIn sets the shared signedIn flag, broadcasts ACTION_SIGNED_IN and asks
 * the router for the chat server before starting the chat connection.
 */
package com.meltavex.rrquiz.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.utils.Config;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.prefs.PrefsUtil;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.profile.InputInfoActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 启动时的后台工作: 没有保存的票据时以游客身份登录 (TokenType.NULL), 保存用户id和票据,
 * 加载玩家资料, 然后连接聊天服务器. 完成后发出ACTION_SIGNED_IN广播.
 */
public class StartupTask extends AsyncTask<Void, Void, Boolean> {

    public static final String ACTION_SIGNED_IN = "com.meltavex.rrquiz.SIGNED_IN";

    private static final String TAG = "StartupTask";

    /** 聊天服务的应用id */
    private static final int TALK_APP_ID = 3455;

    /**
     * Volatile so isSignedIn reads the latest value from any thread.
     */
    private static volatile boolean signedIn;

    /** 这次启动刚以新游客登录 (没有保存的票据) */
    private boolean newGuest;

    public static boolean isSignedIn() {
        return signedIn;
    }

    @Override
    protected void onPreExecute() {
        // Cleared at each run so callers see false until this run reaches finishSignIn.
        signedIn = false;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Context context = QuizUpApplication.getContext();
        String ticket = PrefsUtil.readStringInfo(context, "ticket");
        // A stored ticket counts only with a stored user id other than -1; this path leaves
        // newGuest false.
        if (!TextUtils.isEmpty(ticket) && AppConfig.getUserId() != -1) {
            AppConfig.setTicket(ticket);
            return true;
        }
        // The one-element array carries the parsed player out of the listener, and the latch lets
        // this background thread wait for it.
        final Player[] player = new Player[1];
        final CountDownLatch done = new CountDownLatch(1);
        ApiClient.login(new ResponseListener() {
            @Override
            public void response(ApiRequest request, JsonValue response) {
                try {
                    if (response instanceof RequestParams
                            && RrQuizUtils.noErrorNew(request, (RequestParams) response, false)) {
                        player[0] = UserManager.INSTANCE.parseToUser(((RequestParams) response).getJsonObject("data"));
                    }
                } catch (RuntimeException e) {
                    Logger.e(TAG, e);
                } finally {
                    // Counted down in finally so the waiting thread is released even when parsing
                    // throws.
                    done.countDown();
                }
            }
        }, TokenType.NULL, "", "");
        try {
            // A timeout is not handled separately: without a response the player is still null, so
            // the check below fails.
            done.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return false;
        }
        // Success needs both a parsed player and a ticket now held by AppConfig.
        if (player[0] == null || TextUtils.isEmpty(AppConfig.getTicket())) {
            Logger.e(TAG, "guest login failed");
            return false;
        }
        UserManager.INSTANCE.setUserToCache(context, player[0]);
        newGuest = true;
        return true;
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        // On failure signedIn stays false and no broadcast is sent.
        if (!ok) {
            RrQuizUtils.showErrorMessage(QuizUpApplication.getContext().getString(R.string.msg_network_error));
            return;
        }
        if (newGuest) {
            // 新游客: 显示一次首次资料卡
            Context context = QuizUpApplication.getContext();
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, not from an activity.
            context.startActivity(new Intent(context, InputInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Both outcomes finish sign-in, so a failed profile request does not hold back the
        // broadcast or the chat connection.
        UserManager.INSTANCE.getMyself(new ResultCallback<Player>() {
            @Override
            public void onSuccess(Player player) {
                finishSignIn();
            }

            @Override
            public void onError(ChanceError error) {
                finishSignIn();
            }
        }, AppConfig.getUserId());
    }

    private static void finishSignIn() {
        signedIn = true;
        // setPackage limits the broadcast to receivers in this app.
        QuizUpApplication.getContext().sendBroadcast(
                new Intent(ACTION_SIGNED_IN).setPackage(QuizUpApplication.getContext().getPackageName()));
        startTalkLink();
    }

    /**
     * 向路由查询聊天服务器的地址, 切换过去并启动聊天连接.
     */
    private static void startTalkLink() {
        final QuizUpApplication app = QuizUpApplication.getContext();
        // Stays empty when the package info lookup fails.
        String version = "";
        try {
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e);
        }
        final String versionName = version;
        ApiClient.getTalkRouterDns(new ResponseListener() {
            @Override
            public void response(ApiRequest request, JsonValue response) {
                if (!(response instanceof RequestParams)
                        || !RrQuizUtils.noErrorNew(request, (RequestParams) response, false)) {
                    Logger.e(TAG, "talk router failed");
                    return;
                }
                RequestParams data = ((RequestParams) response).getJsonObject("data");
                // Switches chat to the host and ports from the router's data, converting the
                // numeric ports to int.
                Config.switchTalkURL(data.getString("host"), (int) data.getNum("httpPort"),
                        (int) data.getNum("socketPort"));
                Player me = UserManager.INSTANCE.mMyself;
                TalkManager.INSTANCE.initAppInfo(app, TALK_APP_ID,
                        com.meltavex.rrquiz.base.AppConfig.getChannelId(), versionName, 1);
                TalkManager.INSTANCE.initUserInfo(app, me.mUsername, AppConfig.getUserId(),
                        AppConfig.getTicket(), AppConfig.getTicket());
                // Started only after both the app info and the user info have been set.
                TalkManager.INSTANCE.startTalkConnection();
            }
        }, TALK_APP_ID, versionName, AppConfig.getUserId(), "rrquiz");
    }
}
