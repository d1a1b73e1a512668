package com.meltavex.rrquiz.ui.contribution;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.RrQuizUtils;

/**
 * Maps message codes 1 to 6 to error strings shown through showErrorMessage. Any other code is
 * ignored.
 */
class ContributionDetailsMessageHandler extends Handler {
    private final ContributionDetailsActivity activity;

    ContributionDetailsMessageHandler(final ContributionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Any exception here, such as a missing resource, is printed and does not propagate out of
        // handleMessage.
        try {
            final Context context = QuizUpApplication.getContext();
            switch (msg.what) {
                case 1:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(2131165304));
                    break;
                case 2:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(2131165307));
                    break;
                case 3:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(2131165308));
                    break;
                case 4:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(2131165313));
                    break;
                case 5:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(2131165314));
                    break;
                case 6:
                    RrQuizUtils.showErrorMessage(context.getResources().getString(2131165315));
                    break;
                default:
                    break;
            } // end switch
        } catch (Exception e) {
            e.printStackTrace();
        } // end try
    }

}
