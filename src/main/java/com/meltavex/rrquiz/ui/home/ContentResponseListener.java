/*
 * Turns a JSON reply into banner HTML: when "result" is non-zero and "data" is a non-empty string,
 * HtmlLoadTask is posted to the UI thread to show it.
 */
package com.meltavex.rrquiz.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.ralnevio.v4.http.JsonResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

class ContentResponseListener implements JsonResponseListener {

    final NewHomeActivity activity;

    ContentResponseListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("response result", response.toString());
        int code = 0;
        String data = "";
        try {
            code = response.getInt("result");
            data = response.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (code != 0) {
            if (!TextUtils.isEmpty(data)) {
                activity.runOnUiThread(new HtmlLoadTask(this, data));
            }
        }
    }
}
