/*
 * Handles the server's reply to a money pickup request for one task, held by its index. It warns
 * when the network is off, checks the reply with RrQuizUtils.noErrorNew, and then reads the
 * "status" object's code. A zero code tells the controller's activity that the pickup succeeded
 * and that the mission at taskIndex was picked. For zero and non-zero codes alike, a
 * PickupResultRunnable carrying the code and message goes to the UI thread.
 */
package com.meltavex.rrquiz.ui.task;

import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

class PickupMoneyCallback implements ResponseListener {
    final /* synthetic */ TaskController controller;
    final /* synthetic */ int taskIndex;

    PickupMoneyCallback(TaskController taskController, int taskIndex) {
        this.controller = taskController;
        this.taskIndex = taskIndex;
    }

    @Override
    public void response(ApiRequest apiRequest, JsonValue result) {
        // Stays 0 unless a "status" object is found, and it is only used after that object has
        // been read.
        long code = 0;
        if (result instanceof RequestParams) {
            String message = "";
            RequestParams requestParams = (RequestParams) result;
            // Only shows a message and does not return, so the reply is still processed when the
            // network is reported off.
            if (!RrQuizUtils.checkNet(QuizUpApplication.getContext(), false)) {
                RrQuizUtils.showErrorMessage(this.controller.activity.getResources().getString(R.string.task_network_off));
            }
            if (RrQuizUtils.noErrorNew(apiRequest, requestParams, true)) {
                Logger.i("jsonArray", "get pickupmoney jsonarry success " + requestParams.toJsonString());
                RequestParams jsonObject = requestParams.getJsonObject("status");
                if (jsonObject != null) {
                    code = jsonObject.getNum("code");
                    // A non-zero code skips both activity callbacks and keeps the server's "msg"
                    // text for the UI-thread runnable to show.
                    if (code != 0) {
                        message = jsonObject.getString("msg");
                    } else {
                        // Both callbacks run on whatever thread delivers the response, before the
                        // result runnable is posted.
                        this.controller.activity.onPickupMoneySuccess();
                        this.controller.activity.onMissionPicked(this.taskIndex);
                    }
                    // Nothing is posted when the reply has no "status" object.
                    this.controller.activity.runOnUiThread(new PickupResultRunnable(this, code, message));
                }
                return;
            }
            // Reached only when the reply fails the error check; a result that is not
            // RequestParams is ignored without logging.
            Logger.i("jsonArray", "error");
        }
    }
}
