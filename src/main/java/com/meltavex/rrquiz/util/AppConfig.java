/*
 * Holds the session's global state as static fields: screen metrics, the shared Toast, login
 * binding flags, token type and chat state. The ticket and private mode are kept only in memory
 * behind accessors. The user id is instead read from SharedPreferences on each call.
 */
package com.meltavex.rrquiz.util;

import android.content.Context;
import android.widget.Toast;

import com.meltavex.rrquiz.base.QuizUpApplication;

/**
 * 当前会话的全局变量: 用户, 票据, 屏幕参数等 (渠道配置见base.AppConfig).
 */
public final class AppConfig {

    /**
     * The density stays 1.0 until it is set, so any size scaled before then is in unscaled pixels.
     */
    public static float density = 1.0f;
    public static int screenWidthForPortrait;
    public static Toast gToast;
    public static String MESSAGE_TOKEN;
    public static ChatStateHolder chatStateHolder;
    /**
     * No token is set until login assigns one.
     */
    public static TokenType tokenType = TokenType.NULL;
    public static String user_name;
    public static String head_url;
    public static boolean isBindQq;
    public static boolean isBindRenn;
    public static boolean isBindSina;

    /**
     * Kept in memory only, so it is lost when the process ends.
     */
    private static String ticket;
    private static boolean privateMode;

    /**
     * 正在显示的聊天会话
     */
    public static class ChatStateHolder {
        public long sessionId;
        public boolean isShow;
    }

    /**
     * 当前用户id, 即UserManager缓存在user_info中的userId; 未登录时为-1.
     */
    public static long getUserId() {
        // Before the application context exists there is no user, so -1 is returned.
        Context context = QuizUpApplication.getContext();
        if (context == null) {
            return -1;
        }
        // The preference is read on every call, so the latest stored id is always returned.
        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getLong("userId", -1);
    }

    public static String getTicket() {
        return ticket;
    }

    public static void setTicket(String value) {
        ticket = value;
    }

    public static boolean getPrivateMode() {
        return privateMode;
    }

    public static void setPrivateMode(boolean value) {
        privateMode = value;
    }
}
