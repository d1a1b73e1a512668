/*
 * Turns the completed-title reply into a list of single-entry maps keyed by "name" for
 * TitleListAdapter. On status code 0, the data's comma-separated list string is split and empty
 * pieces are dropped. When none remain, a profile_no_title placeholder is used. The list is then
 * posted to the host activity's UI thread through TitlesUpdateRunnable, while other replies leave
 * the title list untouched.
 */
package com.meltavex.rrquiz.ui.profile;

import android.text.TextUtils;

import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TitlesResponseCallback implements ResponseListener {

    final TitleListAdapter adapter;


    TitlesResponseCallback(TitleListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void response(ApiRequest apirequest, JsonValue response) {
        Logger.d("get_titles", "获取称号接口测试");
        if (response instanceof RequestParams) {
            RequestParams params = (RequestParams) response;

            RequestParams params_status = params.getJsonObject("status");
            // A missing status is only logged and nothing is posted.
            if (params_status == null) {
                Logger.e("leiting", "null == status");
                return;
            }
            int code = (int) params_status.getNum("code");
            if (code == 0) {
                RequestParams params_data = params.getJsonObject("data");
                String sepList = params_data.getString("list");
                final List<Map<String, String>> titles = new ArrayList<Map<String, String>>();
                // Example: "a,,b" splits into "a", "" and "b", and the empty piece is skipped,
                // leaving two titles.
                if (!TextUtils.isEmpty(sepList)) {
                    String[] sepString = sepList.split(",");
                    for (int i = 0; i < sepString.length; i++) {
                        Map<String, String> title = new HashMap<String, String>();
                        String t = sepString[i];
                        if (!TextUtils.isEmpty(t)) {
                            title.put("name", t);
                            titles.add(title);
                        }

                    }
                }
                // This guarantees at least one row, so showTitles never receives an empty list
                // from this callback.
                if (titles.size() == 0) {
                    Map<String, String> title = new HashMap<String, String>();
                    title.put("name", adapter.activity.getResources().getString(R.string.profile_no_title));
                    titles.add(title);
                }


                // Results are posted to the UI thread because showTitles changes views. A nonzero
                // code or a reply that is not a RequestParams reaches the end without posting.
                adapter.hostActivity.runOnUiThread(new TitlesUpdateRunnable(this, titles));
                return;
            }
        }

    }
}
