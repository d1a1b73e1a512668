/*
 * Shows the upgrade prompt from an update check result. When there is no upgrade, the user sees a
 * toast only if they started the check from the button. Otherwise it builds an AlertDialog that
 * opens the download URL or reports "later" through the handler. The static
 * AppUpdater.isDownloadDialogShow flag keeps a second prompt from opening while one is on screen.
 * args must not be null.
 */
package com.meltavex.rrquiz.ui.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import com.ralnevio.v4.gamedata.AppUpdater;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.RrQuizUtils;

/**
 * 升级提示: 有新版本(upgradeType不为0)时弹出, 否则在用户点击检查时提示已是最新版本.
 */
public class UpgradeDialog {
    private final BaseActivity activity;
    private final int upgradeType;
    private final String url;
    private final Handler handler;
    private final Bundle args;

    public UpgradeDialog(BaseActivity activity, int upgradeType, String url, Handler handler, Bundle args) {
        this.activity = activity;
        this.upgradeType = upgradeType;
        this.url = url;
        this.handler = handler;
        this.args = args;
    }

    public void show() {
        // An upgradeType of 0 means no newer version; automatic checks stay silent, and only a
        // button-started check shows the toast.
        if (0 == upgradeType) {
            if (args.getBoolean(AppUpdater.CLICK_DOWNLOAD_BTN)) {
                RrQuizUtils.showToastWithResStr(R.string.upgrade_latest_version, false);
            }
            return;
        }
        // The prompt is skipped while another one is showing, or when the activity is finishing
        // and cannot host a dialog.
        if (AppUpdater.isDownloadDialogShow || activity.isFinishing()) {
            return;
        }
        // The title is formatted with the latest version string from args, and the message is its
        // upgrade description.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.upgrade_title, args.getString(AppUpdater.LATESTVERSION)))
                .setMessage(args.getString(AppUpdater.UPGRADEDESC))
                .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The download URL is opened in an outside browser, not in the app.
                        RrQuizUtils.openUrlWithOuterBrowser(url, activity);
                    }
                })
                .setNegativeButton(R.string.upgrade_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The handler is optional; without one, "later" only closes the dialog.
                        if (null != handler) {
                            handler.obtainMessage(AppUpdater.DOWNLOAD_LATER).sendToTarget();
                        }
                    }
                })
                .create();
        // The flag is cleared on any dismissal, whether by button, back key or outside touch, so a
        // later check can prompt again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                AppUpdater.isDownloadDialogShow = false;
            }
        });
        // The flag is set before show, so a second call arriving meanwhile is refused.
        AppUpdater.isDownloadDialogShow = true;
        dialog.show();
    }
}
