package com.meltavex.rrquiz.ui.home;

import com.ralnevio.v4.gamedata.TopicRepository;
import com.ralnevio.v4.json.RequestArray;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.json.ResponseData;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.util.JasonFileCache;
import com.meltavex.rrquiz.util.Logger;

/**
 * 拉取推荐题目
 *
 */
class RecommendTopicsResponse implements ResponseListener {

    /**
     * Parses the recommended topic lists, caches the raw response and rebuilds the lists on the UI
     * thread.
     */
    final NewHomeActivity activity;

    RecommendTopicsResponse(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void response(ApiRequest request, ResponseData response) {
        if (response instanceof RequestParams) {
            RequestParams pro = ((RequestParams)response).getJsonObject("status");
            // A missing status is only logged, and the lists keep their old contents.
            if (pro == null) {
                Logger.e("new_home", "status==null");
            } else {
                int code = (int) pro.getNum("code");
                // Only code 0 is handled; any other code is dropped without logging.
                if (code == 0) {
                    RequestParams data = ((RequestParams)response).getJsonObject("data");
                    // The whole response is cached under "recommendTopicsList" before its arrays
                    // are parsed.
                    JasonFileCache.saveJasonIntoCache("recommendTopicsList", response);
                    RequestArray hotArray = data.getJsonArray("hotTopics");
                    RequestArray latestArray = data.getJsonArray("newTopics");
                    RequestArray editorArray = data.getJsonArray("recommendTopics");
                    activity.latestTopics = TopicRepository.parseToTopicList(hotArray);
                    activity.editorTopics = TopicRepository.parseToTopicList(latestArray);
                    activity.hotTopics = TopicRepository.parseToTopicList(editorArray);
                    // The topic fields are assigned before the task is posted, so the task reads
                    // the new lists.
                    activity.runOnUiThread(new RefreshTopicListsTask(this));
                }
            }
        }
    }
}
