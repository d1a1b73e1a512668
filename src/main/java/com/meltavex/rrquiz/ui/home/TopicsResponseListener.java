/*
 * Handles the extra-topics reply. With status code 0, it parses data.topics into the activity's
 * extraTopics and posts UpdateTopicsViewTask with the reply's hasMore flag. A missing status is
 * logged; a non-zero code or a non-object reply is ignored without any message.
 */
package com.meltavex.rrquiz.ui.home;

import com.ralnevio.v4.gamedata.TopicRepository;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.util.Logger;

class TopicsResponseListener implements ResponseListener {

    final NewHomeActivity activity;

    TopicsResponseListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void response(ApiRequest request, JsonValue response) {
        if (response instanceof RequestParams) {
            RequestParams pro = ((RequestParams) response).getJsonObject("status");
            if (pro == null) {
                Logger.e("new_home", "status==null");
            } else {
                int code = (int) pro.getNum("code");
                if (code == 0) {
                    RequestParams data = ((RequestParams) response).getJsonObject("data");
                    JsonArray topicsArray = data.getJsonArray("topics");
                    // Truncated to int; UpdateTopicsViewTask shows the start button only when it
                    // equals 1.
                    int hasMore = (int) data.getNum("hasMore");
                    activity.extraTopics = TopicRepository.parseToTopicList(topicsArray);
                    activity.runOnUiThread(new UpdateTopicsViewTask(this, hasMore));
                }
            }
        }
    }
}
