/*
 * Leaderboard screen: onCreate reads the rank type and topic extras, sets the title and hides the
 * total/friend tabs for a topic board, then load() asks ApiClient for the first page of 20 entries
 * of the chosen board. RankResponse parses the reply list into RankEntry objects off the main
 * thread and posts them to the main-thread handler, where showRanks rebuilds the rows; rankType,
 * which load updates, decides whether a reply is still wanted.
 */
package com.meltavex.rrquiz.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.RankEntry;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.RrQuizUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜 (layout game_rank). Extras: rank_type 0 = 总榜 (/ranking/list), 1 = 好友榜
 * (/ranking/friends), 2 = 题目榜 (/ranking/topic, topic_id, topic_name).
 */
public final class RankActivity_ extends BaseActivity {

    public static final int RANK_TOTAL = 0;
    public static final int RANK_FRIENDS = 1;
    public static final int RANK_TOPIC = 2;

    private static final int PAGE_SIZE = 20;

    /**
     * Main-looper handler, so replies that arrive on another thread update views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The board currently selected; compared with each reply's type to drop late replies.
     */
    private int rankType;
    private int topicId;
    private LinearLayout rankList;
    private TextView totalTab;
    private TextView friendTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_rank);
        rankType = getIntent().getIntExtra("rank_type", RANK_TOTAL);
        topicId = getIntent().getIntExtra("topic_id", 0);
        String topicName = getIntent().getStringExtra("topic_name");
        rankList = (LinearLayout) findViewById(R.id.game_rank_list);
        totalTab = (TextView) findViewById(R.id.game_rank_total);
        friendTab = (TextView) findViewById(R.id.game_rank_friend);
        ((TextView) findViewById(R.id.game_rank_title_bar)).setText(
                rankType == RANK_TOPIC && !TextUtils.isEmpty(topicName) ? topicName : getString(R.string.rank_title_total));
        // The tabs only switch between the total and friend boards, so a topic board hides them.
        findViewById(R.id.game_rank_tabs).setVisibility(rankType == RANK_TOPIC ? View.GONE : View.VISIBLE);
        totalTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(RANK_TOTAL);
            }
        });
        friendTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(RANK_FRIENDS);
            }
        });
        // The first request uses the board from the extras, RANK_TOTAL when none was passed.
        load(rankType);
    }

    void load(int type) {
        // Set before the request so any reply for the previous board is ignored when it arrives.
        rankType = type;
        totalTab.setSelected(type == RANK_TOTAL);
        friendTab.setSelected(type == RANK_FRIENDS);
        ResponseListener listener = new RankResponse(type);
        if (type == RANK_TOPIC) {
            // Every request asks for page 1 with PAGE_SIZE entries; nothing here loads further
            // pages.
            ApiClient.getTopicRankList(listener, 1, PAGE_SIZE, 0, topicId);
        } else if (type == RANK_FRIENDS) {
            ApiClient.getFriendRankList(listener, 1, PAGE_SIZE, 0);
        } else {
            ApiClient.getRankList(listener, 1, PAGE_SIZE, 0, false);
        }
    }

    void showRanks(List<RankEntry> entries) {
        // Old rows are removed first, so each reply replaces the list rather than adding to it,
        // and an empty reply leaves it empty.
        rankList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (RankEntry entry : entries) {
            View item = inflater.inflate(R.layout.game_rank_item, rankList, false);
            ((TextView) item.findViewById(R.id.game_rank_item_order)).setText(String.valueOf(entry.order));
            ((TextView) item.findViewById(R.id.game_rank_item_name)).setText(entry.userName);
            ((TextView) item.findViewById(R.id.game_rank_item_school)).setText(entry.schoolName);
            ((TextView) item.findViewById(R.id.game_rank_item_score)).setText(
                    getString(R.string.rank_item_score, entry.score));
            rankList.addView(item);
        }
    }

    private class RankResponse implements ResponseListener {
        private final int type;

        RankResponse(int type) {
            this.type = type;
        }

        @Override
        public void response(ApiRequest request, JsonValue response) {
            // A reply that is not a RequestParams, or that RrQuizUtils.noErrorNew rejects, leaves
            // the list unchanged.
            if (!(response instanceof RequestParams)
                    || !RrQuizUtils.noErrorNew(request, (RequestParams) response, true)) {
                return;
            }
            JsonArray array = ((RequestParams) response).getJsonObject("data").getJsonArray("list");
            final List<RankEntry> entries = new ArrayList<RankEntry>();
            // A missing list yields no entries, which still clears the rows when shown.
            for (int i = 0; array != null && i < array.size(); i++) {
                RequestParams item = (RequestParams) array.get(i);
                RankEntry entry = new RankEntry();
                entry.order = (int) item.getNum("order");
                entry.userId = item.getNum("userId");
                entry.userName = item.getString("userName");
                entry.headUrl = item.getString("headUrl");
                entry.schoolName = item.getString("schoolName");
                entry.score = (int) item.getNum("score");
                entry.level = (int) item.getNum("level");
                entry.title = item.getString("title");
                entries.add(entry);
            }
            // Example: tapping friends and then total quickly; if the friends reply comes last,
            // its type 1 differs from rankType 0 and it is dropped.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 只显示当前标签页的结果
                    if (type == rankType) {
                        showRanks(entries);
                    }
                }
            });
        }
    }
}
