/*
 * Starts the app-upgrade check. upgradeApp sends the current user id to ApiClient.upgrade together
 * with an UpgradeCallback. That callback reports back to the caller's Handler with the DOWNLOAD_*
 * codes below and builds a Bundle keyed by LATESTVERSION, UPGRADEDESC and CLICK_DOWNLOAD_BTN.
 */
package com.ralnevio.v4.gamedata;

import android.os.Handler;

import com.ralnevio.v4.api.ApiClient;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.AppConfig;

public class AppUpdater {

    public static final AppUpdater INSTANCE = new AppUpdater();

    public static final int DOWNLOAD_SUCCESS = 0;
    public static final int DOWNLOAD_FAIL = 1;
    public static final int DOWNLOAD_IS_LATESTVERSION = 2;
    public static final int DOWNLOAD_LATER = 3;
    public static final String LATESTVERSION = "latestVersion";
    public static final String UPGRADEDESC = "upgradeDesc";
    public static boolean isDownloadDialogShow = false;
    public static final String CLICK_CHOOSE_DOWNLOAD = "choose_download_click";
    public static final String CLICK_DOWNLOAD_BTN = "click_check_btn";

    private AppUpdater() {
    }

    protected static final String TAG = AppUpdater.class.getSimpleName();


    /**
     * The activity is handed to the callback so the upgrade dialog can later be shown on its UI
     * thread. userClickEvent ends up as the CLICK_DOWNLOAD_BTN entry. A null handler only
     * suppresses the result messages that UpgradeCallback sends.
     */
    public void upgradeApp(final BaseActivity activity, final Handler handler, final boolean userClickEvent) {

        ApiClient.upgrade(new UpgradeCallback(this, handler, userClickEvent, activity), AppConfig.getUserId());
    }
}
