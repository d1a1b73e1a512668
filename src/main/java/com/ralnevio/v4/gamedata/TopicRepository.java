/*
 * Serves topic trees for a topic id. getTopics first replays any cached JSON for that id through a
 * TopicListCallback, then asks ApiClient for fresh data with the same listener. The callback can
 * therefore fire twice: once from the cache and once from the network. parseToTopicList maps each
 * JSON entry to a Topic and is also used by the callback.
 */
package com.ralnevio.v4.gamedata;

import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.quiz.Topic;
import com.meltavex.rrquiz.util.JsonFileCache;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

public class TopicRepository {

    public static final TopicRepository INSTANCE = new TopicRepository();

    private TopicRepository() {
    }

    protected static final String TAG = TopicRepository.class.getSimpleName();


    /**
     * Always returns null; topics arrive only through callback. The cached replay runs
     * synchronously on the caller's thread with a null request.
     */
    public ArrayList<Topic> getTopics(ResultCallback<ArrayList<Topic>> callback, long userId, int topicId) {

        ResponseListener listener = new TopicListCallback(this, String.valueOf(topicId), callback);
        // deliver the cached tree first, then refresh it from the server
        JsonValue array = JsonFileCache.getJsonValueFromCache("Topictree", String.valueOf(topicId));
        if (array != null) {
            listener.response(null, array);
        }
        ApiClient.getTopics(listener, userId, topicId);
        return null;
    }

    public static ArrayList<Topic> parseToTopicList(JsonArray topicArray) {

        ArrayList<Topic> topicList = new ArrayList<Topic>();
        int size = topicArray.size();
        RequestParams rp = new RequestParams();
        for (int i = 0; i < size; i++) {
            Topic topic = new Topic();
            rp = (RequestParams) topicArray.get(i);
            topic.mTopicId = (int) rp.getNum("topicId");
            topic.mName = rp.getString("topicName");
            Logger.d("mName", topic.mTopicId + ":" + topic.mName);
            topic.mUrl = rp.getString("topicUrl");
            // A hasSubTopic of 1 marks a branch; any other value, such as 0, marks a leaf.
            topic.mIsLeaf = (int) rp.getNum("hasSubTopic") != 1;
            // Only an isLocked of exactly 1 locks the topic.
            topic.mIsLocked = (int) rp.getNum("isLocked") == 1;
            topic.mLevel = (int) rp.getNum("topicLevel", 0L);
            topic.mTitle = rp.getString("topicTitle");
            // An absent canContribute key allows contribution; when the key is present, only 1
            // allows it.
            if (rp.getJsonValue("canContribute") == null) {
                topic.mCanContribute = true;
            } else {
                topic.mCanContribute = rp.getNum("canContribute") == 1;
            }
            // A missing title becomes an empty string, so mTitle is never null after parsing.
            if (topic.mTitle == null) {
                topic.mTitle = "";
            }
            topic.mStatus = (int)rp.getNum("status");
            topic.mScore = (int)rp.getNum("topicScore");
            topicList.add(topic);
        }
        return topicList;
    }

}
