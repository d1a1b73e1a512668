/*
 * Two-level topic picker: loadTopics fills the parallel lists names, ids and hasSubTopics from the
 * topics API and refreshes the adapter built on names. firstTopicId of -1 means the first level is
 * shown; picking a first-level topic with sub-topics stores it, clears the list and loads its
 * children, while any other pick returns the chosen topics with RESULT_OK and finishes.
 */
package com.meltavex.rrquiz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.contribution.ContributionQuestionActivity;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.SoundManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择题目分类: a first topic from /topics, then one of its sub-topics. The result extras are
 * first_topic_name/_id and second_topic_name/_id. With contribution_only_topic_two the first topic
 * is the extras topicName/topicId and only its sub-topics are offered.
 */
public class TopicTreeActivity_ extends BaseActivity {

    protected TextView headerText;
    protected ListView topicList;

    /**
     * The three lists stay index-aligned with the rows; position i of each describes row i.
     */
    final List<String> names = new ArrayList<String>();
    final List<Integer> ids = new ArrayList<Integer>();
    final List<Boolean> hasSubTopics = new ArrayList<Boolean>();
    ArrayAdapter<String> adapter;

    String firstTopicName;
    /**
     * -1 until a first topic is fixed, either by a click or by the contribution extras.
     */
    int firstTopicId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_tree);
        headerText = (TextView) findViewById(R.id.topictree_alltopic_text);
        topicList = (ListView) findViewById(R.id.lv_topic_tree);
        adapter = new ArrayAdapter<String>(this, R.layout.topic_tree_item, R.id.topictree_topic_name, names);
        topicList.setAdapter(adapter);
        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onTopicClick(position);
            }
        });
        if (getIntent().getBooleanExtra(ContributionQuestionActivity.CONTRIBUTION_ONLY_TOPIC_TWO, false)) {
            firstTopicName = getIntent().getStringExtra("topicName");
            // Without a topicId extra it stays -1 and the screen starts at the first level as
            // usual.
            firstTopicId = getIntent().getIntExtra("topicId", -1);
            headerText.setText(firstTopicName);
        }
        loadTopics(firstTopicId);
    }

    /** The sub-topics of parentId, the first level when it is -1. */
    void loadTopics(int parentId) {
        ApiClient.getTopics(new ResponseListener() {
            @Override
            public void response(ApiRequest request, JsonValue response) {
                if (!(response instanceof RequestParams)
                        || !RrQuizUtils.noErrorNew(request, (RequestParams) response, true)) {
                    return;
                }
                // Parsing happens in the callback, but the lists are changed on the UI thread
                // because the adapter reads names there.
                final JsonArray list = ((RequestParams) response).getJsonObject("data").getJsonArray("list");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        names.clear();
                        ids.clear();
                        hasSubTopics.clear();
                        for (int i = 0; list != null && i < list.size(); i++) {
                            RequestParams topic = (RequestParams) list.get(i);
                            names.add(topic.getString("topicName"));
                            ids.add((int) topic.getNum("topicId"));
                            // Any nonzero hasSubTopic counts as having sub-topics.
                            hasSubTopics.add(topic.getNum("hasSubTopic") != 0);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, AppConfig.getUserId(), parentId);
    }

    void onTopicClick(int position) {
        SoundManager.getInstance().playSound(1, 3, 0);
        // Drilling down happens only once: after firstTopicId is set every click returns a result.
        if (firstTopicId == -1 && hasSubTopics.get(position)) {
            firstTopicName = names.get(position);
            firstTopicId = ids.get(position);
            headerText.setText(firstTopicName);
            // Rows are cleared at once so the old first-level rows cannot be clicked while the
            // sub-topics load.
            names.clear();
            ids.clear();
            hasSubTopics.clear();
            adapter.notifyDataSetChanged();
            loadTopics(firstTopicId);
            return;
        }
        Intent data = new Intent();
        // A first-level topic without sub-topics is returned as the first topic alone, with no
        // second_topic extras.
        if (firstTopicId == -1) {
            data.putExtra("first_topic_name", names.get(position));
            data.putExtra("first_topic_id", ids.get(position));
        } else {
            data.putExtra("first_topic_name", firstTopicName);
            data.putExtra("first_topic_id", firstTopicId);
            data.putExtra("second_topic_name", names.get(position));
            data.putExtra("second_topic_id", ids.get(position));
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
