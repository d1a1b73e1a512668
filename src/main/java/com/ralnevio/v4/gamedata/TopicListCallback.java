/*
 * Turns a topic-list response into Topic objects for a ResultCallback and saves the raw response
 * in the "Topictree" file cache under the given key. TopicRepository feeds it both replayed cache
 * entries and live server replies. Status code 0 with data.list present leads to onSuccess. A
 * non-zero code, or a response that is not a JSON object, leads to onError with a ChanceError.
 */
package com.ralnevio.v4.gamedata;

import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.quiz.Topic;
import com.meltavex.rrquiz.util.JsonFileCache;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class TopicListCallback implements ResponseListener {

    final TopicRepository owner;
    final String key;
    final ResultCallback callback;

    TopicListCallback(TopicRepository owner, String key, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void response(ApiRequest request, JsonValue response) {
        if (response instanceof RequestParams) {
            Logger.d(TopicRepository.TAG, response.toJsonString());
            RequestParams mResponse = (RequestParams) response;
            RequestParams rp = mResponse.getJsonObject("status");
            // A missing status object is only logged, so the callback is not called at all in this
            // case.
            if (null == rp) {
                Logger.e(TopicRepository.TAG, "null == status");
            } else {
                int code = (int)rp.getNum("code");
                if (code == 0) {
                    RequestParams data = mResponse.getJsonObject("data");
                    // With code 0 but no data object or no list, neither onSuccess nor onError is
                    // called.
                    if (data != null) {
                        JsonArray array = data.getJsonArray("list");
                        if (array != null) {
                            // Saved before parsing, so a replayed cached response is written back
                            // to the cache as well.
                            JsonFileCache.saveJsonIntoCache("Topictree", key, response);
                            ArrayList<Topic> topicList = TopicRepository.parseToTopicList(array);
                            Logger.d(TopicRepository.TAG, "topicArray size = " + array.size());
                            callback.onSuccess(topicList);
                        }
                    }
                } else {
                    String msg = rp.getString("msg");
                    ChanceError error = new ChanceError(code, msg);
                    callback.onError(error);
                }
            }
        } else {
            // Code -1 marks a response that is not a JSON object.
            ChanceError error = new ChanceError(-1, "response is not json object");
            callback.onError(error);
        }
    }
}
