/*
 * Handles the reply to the share upload. A JSON object reply that noErrorNew accepts finishes the
 * dialog activity; any other reply leaves the dialog open.
 */
package com.meltavex.rrquiz.ui.view;

import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.util.RrQuizUtils;

/**
 * The share upload's reply: once uploaded the share dialog closes; an error is shown.
 */
class ShareUploadResponseHandler implements ResponseListener {
    final DialogActivity activity;

    ShareUploadResponseHandler(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void response(ApiRequest request, JsonValue response) {
        if (response instanceof RequestParams && RrQuizUtils.noErrorNew(request, (RequestParams) response, true)) {
            // finish runs on the UI thread, because the reply may arrive on another thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }
}
