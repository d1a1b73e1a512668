/*
 * Runs on the UI thread after a pickup reply: a zero code is only logged, and any other code shows
 * the server's message as an error.
 */
package com.meltavex.rrquiz.ui.task;

import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

class PickupResultRunnable implements Runnable {
    final /* synthetic */ PickupMoneyCallback callback;
    final /* synthetic */ long code;
    final /* synthetic */ String message;

    PickupResultRunnable(PickupMoneyCallback pickupMoneyCallback, long code, String message) {
        this.callback = pickupMoneyCallback;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // Zero is the status code for success in PickupMoneyCallback, which leaves the message
        // empty in that case.
        if (this.code == 0) {
            Logger.i("jsonArray", "get pickupmoney success ");
        } else {
            RrQuizUtils.showErrorMessage(this.message);
        }
    }
}
