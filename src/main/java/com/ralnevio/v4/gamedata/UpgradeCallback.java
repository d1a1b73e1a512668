/*
 * Handles the upgrade-check response started by AppUpdater.upgradeApp. It sets
 * NewHomeActivity.mIsLatestVersion and sends DOWNLOAD_FAIL or DOWNLOAD_IS_LATESTVERSION to the
 * optional Handler. For a status code of 0, it posts an UpgradeDialogRunnable to the activity's UI
 * thread carrying the version, description and download URL. The dialog is posted for every code-0
 * reply, including those with upgradeType 0.
 */
package com.ralnevio.v4.gamedata;

import android.os.Bundle;
import android.os.Handler;

import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.home.NewHomeActivity;
import com.meltavex.rrquiz.util.Logger;

class UpgradeCallback implements ResponseListener {

    final AppUpdater owner;
    final Handler handler;
    final boolean fromUserClick;
    final BaseActivity activity;

    UpgradeCallback(AppUpdater owner, Handler handler, boolean fromUserClick, BaseActivity activity) {
        this.owner = owner;
        this.handler = handler;
        this.fromUserClick = fromUserClick;
        this.activity = activity;
    }

    @Override
    public void response(ApiRequest request, JsonValue response) {
        Logger.d(AppUpdater.TAG, "检测是否需要更新应用版本");
        // Set before anything is checked, so failures leave this true; a pending upgrade clears it below.
        NewHomeActivity.mIsLatestVersion = true;
        if (response instanceof RequestParams) {
            RequestParams mResponse = (RequestParams) response;
            RequestParams rp = mResponse.getJsonObject("status");
            if (rp == null) {
                Logger.e(AppUpdater.TAG, "null == status");
                if (null != handler) {
                    handler.obtainMessage(AppUpdater.DOWNLOAD_FAIL).sendToTarget();
                }
            } else {
                int code = (int)rp.getNum("code");
                // Only code 0 reads data. Any other code, a missing status or a non-object
                // response ends as DOWNLOAD_FAIL, with mIsLatestVersion left true.
                if (code == 0) {
                    RequestParams data = mResponse.getJsonObject("data");

                    String latestVersion = data.getString("latestVersion");
                    String versionUrl = data.getString("versionUrl");
                    String upgradeDesc = data.getString("upgradeDesc");
                    int upgradeType = (int)data.getNum("upgradeType");
                    // upgradeType 0 sends the latest-version message, yet the dialog below is
                    // still posted with that type. Any non-zero type marks the app as outdated.
                    if (0 == upgradeType) {
                        NewHomeActivity.mIsLatestVersion = true;
                        if (null != handler) {
                            handler.obtainMessage(AppUpdater.DOWNLOAD_IS_LATESTVERSION).sendToTarget();
                        }
                    } else {
                        NewHomeActivity.mIsLatestVersion = false;
                    }

                    //弹出确认框
                    Bundle bundle = new Bundle();
                    bundle.putString(AppUpdater.LATESTVERSION, latestVersion);
                    bundle.putString(AppUpdater.UPGRADEDESC, upgradeDesc);
                    // The click flag is stored only when true, so for automatic checks the key is
                    // absent from the bundle rather than false.
                    if (fromUserClick)
                        bundle.putBoolean(AppUpdater.CLICK_DOWNLOAD_BTN, fromUserClick);
                    // The dialog is created on the activity's UI thread through runOnUiThread,
                    // whichever thread delivers this response.
                    activity.runOnUiThread(new UpgradeDialogRunnable(this, upgradeType, versionUrl, bundle));
                } else {
                    if (null != handler) {
                        handler.obtainMessage(AppUpdater.DOWNLOAD_FAIL).sendToTarget();
                    }
                }
            }
        } else {
            if (null != handler) {
                handler.obtainMessage(AppUpdater.DOWNLOAD_FAIL).sendToTarget();
            }
        }
    }
}
