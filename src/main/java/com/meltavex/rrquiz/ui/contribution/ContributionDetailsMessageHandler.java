/*
 * Handler that maps each msg.what code from 1 to 6 to one string resource and shows it through
 * RrQuizUtils.showErrorMessage. The strings are looked up through the application context obtained
 * from QuizUpApplication.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.RrQuizUtils;

class ContributionDetailsMessageHandler extends Handler {
    private final ContributionDetailsActivity activity;

    ContributionDetailsMessageHandler(final ContributionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        try {
            final Context context = QuizUpApplication.getContext();
            // Codes outside 1 to 6 reach the default branch and show nothing.
            switch (msg.what) {
                case 1:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(R.string.msg_network_error));
                    break;
                case 2:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(R.string.msg_latest_version));
                    break;
                case 3:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(R.string.msg_server_busy));
                    break;
                case 4:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(R.string.msg_request_timeout));
                    break;
                case 5:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(R.string.msg_data_error));
                    break;
                case 6:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(R.string.msg_sign_in_again));
                    break;
                default:
                    break;
            } // end switch
        } catch (Exception e) {
            e.printStackTrace();
        } // end try
    }

}
