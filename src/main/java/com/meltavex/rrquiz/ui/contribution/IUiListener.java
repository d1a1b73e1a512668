package com.meltavex.rrquiz.ui.contribution;

import android.os.Handler;
import android.os.Looper;

import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;

import org.json.JSONTokener;

/**
 * The question screen's older callback shape, handed to ApiClient as a ResponseListener: a reply
 * with status code 0 goes to onComplete with its "data" (a String, an Integer, ...), anything else
 * to onFail, both on the UI thread (the listeners touch views). Nothing is called when beforeRun
 * answers false.
 */
interface IUiListener extends ResponseListener {

    void onComplete(ServiceResult result);

    void onFail(ServiceResult result, Exception e);

    boolean beforeRun();

    @Override
    default void response(ApiRequest request, final JsonValue response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!beforeRun()) {
                    return;
                }
                RequestParams status = response instanceof RequestParams ? ((RequestParams) response).getJsonObject("status") : null;
                if (status == null || status.getNum("code") != 0) {
                    onFail(new ServiceResult(null), null);
                    return;
                }
                JsonValue data = ((RequestParams) response).getJsonValue("data");
                try {
                    onComplete(new ServiceResult(new DataObj(data == null ? null : new JSONTokener(data.toJsonString()).nextValue())));
                } catch (org.json.JSONException e) {
                    onFail(new ServiceResult(null), e);
                }
            }
        });
    }
}
