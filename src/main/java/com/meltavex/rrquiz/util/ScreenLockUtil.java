/*
 * Reads the keyguard lock state and the display's pixel size, each through the application context
 * returned by QuizUpApplication.getContext().
 */
package com.meltavex.rrquiz.util;

import android.app.KeyguardManager;
import android.content.Context;

import com.meltavex.rrquiz.base.QuizUpApplication;

/**
 * 锁屏状态与屏幕尺寸.
 */
public class ScreenLockUtil {

    public static boolean isLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) QuizUpApplication.getContext()
                .getSystemService(Context.KEYGUARD_SERVICE);
        // True while the keyguard restricts input, such as when the lock screen is showing.
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    public static int getWidth() {
        return QuizUpApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return QuizUpApplication.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
