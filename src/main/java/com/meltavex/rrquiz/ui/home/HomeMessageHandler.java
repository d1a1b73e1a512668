/*
 * Handler for numeric status codes from the activity. Codes 1 to 6 each show one localized string
 * through RrQuizUtils.showErrorMessage, and codes 1 to 6 and 9 all finish by sending message 1 to
 * upgradeHandler. Any other code is ignored.
 */
package com.meltavex.rrquiz.ui.home;

import android.os.Handler;
import android.os.Message;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.RrQuizUtils;

class HomeMessageHandler extends Handler {

    final NewHomeActivity activity;

    HomeMessageHandler(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any exception, for instance from resolving a string resource, is printed and swallowed
        // so it does not propagate out of handleMessage.
        try {
            switch (msg.what) {
                case 1:
                    // The string is resolved through activity.context when the message arrives.
                    // Message 1 goes to upgradeHandler only after showErrorMessage returns, so an
                    // exception there skips the follow-up.
                    RrQuizUtils.showErrorMessage(activity.context
                            .getResources().getString(R.string.msg_network_error));
                    activity.upgradeHandler.sendEmptyMessage(1);
                    break;
                case 2:
                    RrQuizUtils.showErrorMessage(activity.context
                            .getResources().getString(R.string.msg_latest_version));
                    activity.upgradeHandler.sendEmptyMessage(1);
                    break;
                case 3:
                    RrQuizUtils.showErrorMessage(activity.context
                            .getResources().getString(R.string.msg_server_busy));
                    activity.upgradeHandler.sendEmptyMessage(1);
                    break;
                case 4:
                    RrQuizUtils.showErrorMessage(activity.context
                            .getResources().getString(R.string.msg_request_timeout));
                    activity.upgradeHandler.sendEmptyMessage(1);
                    break;
                case 5:
                    RrQuizUtils.showErrorMessage(activity.context
                            .getResources().getString(R.string.msg_data_error));
                    activity.upgradeHandler.sendEmptyMessage(1);
                    break;
                case 6:
                    RrQuizUtils.showErrorMessage(activity.context
                            .getResources().getString(R.string.msg_sign_in_again));
                    activity.upgradeHandler.sendEmptyMessage(1);
                    break;
                // Code 9 shows nothing and only sends the follow-up message to upgradeHandler.
                case 9:
                    activity.upgradeHandler
                            .sendEmptyMessage(1);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
