/*
 * Sends an add-friend request for one search-result player when its button is tapped. The reply
 * decides whether the player joins the source list (mSource), and both lists are redrawn on the UI
 * thread.
 */
package com.meltavex.rrquiz.ui.friend;

import android.view.View;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.SoundManager;

/**
 * Adds a found game user as a friend (/friends/add); once the server agrees the player joins
 * the friend list and the row offers a challenge.
 */
class FriendAddClickListener implements View.OnClickListener, ResponseListener {
    final SearchListAdapter adapter;
    final Player player;

    FriendAddClickListener(SearchListAdapter adapter, Player player) {
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        SoundManager.getInstance().playSound(1, 3, 0);
        // Disabled so that repeated taps cannot send the request again while it is pending.
        v.setEnabled(false);
        ApiClient.addFriends(this, AppConfig.getUserId(), new long[] {player.mGameid});
    }

    @Override
    public void response(ApiRequest request, JsonValue result) {
        // The player counts as added only when the reply is a JSON object that noErrorNew accepts;
        // any other reply leaves the lists unchanged.
        final boolean added = result instanceof RequestParams
                && RrQuizUtils.noErrorNew(request, (RequestParams) result, true);
        adapter.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The isFriend check keeps a player from being added to the source list twice.
                if (added && !adapter.isFriend(player)) {
                    adapter.mSource.mList.add(player);
                    adapter.mSource.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
