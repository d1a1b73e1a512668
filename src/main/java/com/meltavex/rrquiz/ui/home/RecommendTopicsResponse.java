/*
 * Handles the recommended-topics reply. On status code 0, it stores the whole reply in
 * JsonFileCache under "recommendTopicsList", parses the hotTopics, newTopics and recommendTopics
 * arrays into the activity's hot, latest and editor lists, and posts RefreshTopicListsTask to the
 * UI thread. A non-zero code, or a reply that is not a JSON object, changes nothing and shows no
 * message.
 */
package com.meltavex.rrquiz.ui.home;

import com.ralnevio.v4.gamedata.TopicRepository;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.util.JsonFileCache;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

/**
 * 拉取推荐题目
 *
 */
class RecommendTopicsResponse implements ResponseListener {

    final NewHomeActivity activity;

    RecommendTopicsResponse(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void response(ApiRequest request, JsonValue response) {
        if (response instanceof RequestParams) {
            RequestParams pro = ((RequestParams)response).getJsonObject("status");
            // A missing status is logged, and the lists keep their old (cached) contents; when
            // the server cannot be reached the network error is shown as well.
            if (pro == null) {
                Logger.e("new_home", "status==null");
                if (RrQuizUtils.isNetworkError((RequestParams) response)) {
                    activity.showErrorMessage(1, null);
                }
            } else {
                int code = (int) pro.getNum("code");
                if (code == 0) {
                    RequestParams data = ((RequestParams)response).getJsonObject("data");
                    // The reply is cached before the arrays are parsed, so what is stored is the
                    // raw reply, not the parsed lists.
                    JsonFileCache.saveJsonIntoCache("recommendTopicsList", response);
                    JsonArray hotArray = data.getJsonArray("hotTopics");
                    JsonArray latestArray = data.getJsonArray("newTopics");
                    JsonArray editorArray = data.getJsonArray("recommendTopics");
                    // The three fields are reassigned from the parse results, with the key
                    // "newTopics" feeding latestTopics.
                    activity.latestTopics = TopicRepository.parseToTopicList(latestArray);
                    activity.editorTopics = TopicRepository.parseToTopicList(editorArray);
                    activity.hotTopics = TopicRepository.parseToTopicList(hotArray);
                    activity.runOnUiThread(new RefreshTopicListsTask(this));
                }
            }
        }
    }
}
