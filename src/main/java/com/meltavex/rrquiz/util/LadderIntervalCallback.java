/*
 * Handles the ladder interval reply. If it is a RequestParams that noErrorNew accepts, up to four
 * values of its data array go into LadderLevelUtil's interval array and list, and loading is
 * marked done.
 */
package com.meltavex.rrquiz.util;

import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;

final class LadderIntervalCallback implements ResponseListener {
    @Override
    public void response(ApiRequest request, JsonValue response) {
        if (response instanceof RequestParams) {
            RequestParams dic = (RequestParams) response;
            if (RrQuizUtils.noErrorNew(request, dic, false)) {
                JsonArray list = dic.getJsonArray("data");
                LadderLevelUtil.LADDER_LEVEL_INTERVAL_LIST.clear();
                // The i < 4 bound keeps writes inside the four-slot array when the data array
                // holds more values.
                for (int i = 0; i < list.size() && i < 4; i++) {
                    LadderLevelUtil.LADDER_LEVEL_INTERVAL[i] = Integer.valueOf(list.get(i)
                            .toString());
                    LadderLevelUtil.LADDER_LEVEL_INTERVAL_LIST.add(Integer.valueOf(list.get(i)
                            .toString()));
                    Logger.d("devlog",
                            i + ""
                                    + LadderLevelUtil.LADDER_LEVEL_INTERVAL[i]);
                }
                LadderLevelUtil.GET_DATA_SUCCESSFUL = true;
            }
        }
        // The in-flight flag is cleared on every reply, failed ones included, so a later
        // getLadderLevelInterval call can send the request again.
        LadderLevelUtil.IS_GETTING_DATA = false;
    }
}
