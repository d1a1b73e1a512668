/*
 * Base of the app's screens. Each creation stores the display density and the shorter screen side
 * in static AppConfig fields. Each pause adds the application's background check task, and each
 * resume removes it, so moving from one screen to the next removes the task the previous pause
 * added.
 */
package com.meltavex.rrquiz.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;

/**
 * 所有界面的基类: 记录应用的前后台状态.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppConfig.density = metrics.density;
        // The shorter side is the portrait width in either orientation: 1080×1920 and 1920×1080
        // both give 1080.
        AppConfig.screenWidthForPortrait = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QuizUpApplication.removeCheckAppBackgroundTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuizUpApplication.addCheckAppBackgroundTask();
    }

    /**
     * 非泛型的findViewById, 以同时满足Activity与HasViews的声明.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
